/*
 * Every rent opens a new stream on the file and closes it once the block finishes.
 */
package org.melvovio.base.data.renter

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

val File.inputStreamRenter: Renter<FileInputStream>
    get() = Renter.createForClosable { inputStream() }

val File.outputStreamRenter: Renter<FileOutputStream>
    get() = Renter.createForClosable { outputStream() }
