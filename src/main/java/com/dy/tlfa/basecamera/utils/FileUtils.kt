/*
 * Writes bytes to a path after creating missing parent directories, either replacing the file or
 * appending to it.
 */
package com.dy.tlfa.basecamera.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileUtils {
    companion object {
        /**
         * 写字节到文件，append 为 true 时接在文件末尾
         */
        @Throws(IOException::class)
        fun saveFile(bytes: ByteArray, path: String, append: Boolean) {
            File(path).parentFile?.mkdirs()
            // use closes the stream even when write throws, and the IOException still reaches the
            // caller.
            FileOutputStream(path, append).use { it.write(bytes) }
        }
    }
}
