package org.melvovio.base.utils

import java.io.File

object FileUtils {

    /**
     * Null when no resource matches path or it is not a plain file (inside a jar); the URL path
     * is decoded, so spaces and other escaped characters give the real file.
     */
    fun createFileFromResources(
        path: String
    ): File? = javaClass
        .classLoader
        .getResource(path)
        ?.toURI()
        ?.path
        ?.let(::File)

}
