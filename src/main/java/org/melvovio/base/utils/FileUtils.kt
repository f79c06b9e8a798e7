package org.melvovio.base.utils

import java.io.File

object FileUtils {

    /**
     * Null when no resource matches path; the URL path is not decoded.
     */
    fun createFileFromResources(
        path: String
    ): File? = javaClass
        .classLoader
        .getResource(path)
        ?.path
        ?.let(::File)

}
