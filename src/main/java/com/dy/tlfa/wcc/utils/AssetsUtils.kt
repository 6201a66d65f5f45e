package com.dy.tlfa.wcc.utils

import android.content.Context
import android.graphics.Bitmap

import java.io.IOException
import java.io.InputStream

/**
 * 从Asset中载入ACT,并转换成Bitmap.
 */
class AssetsUtils {

    companion object {
        /**
         * Builds a 1x256 bitmap with stride 1, so row y holds palette entry y.
         */
        fun GenerateBitmap(context: Context, fileName: String): Bitmap {
            val stream: InputStream = context.assets.open(fileName)
            val intColors = toByteArray(stream)
            stream.close()
            return Bitmap.createBitmap(intColors, 0, 1, 1, 256, Bitmap.Config.ARGB_8888)
        }

        /**
         * Create an array of integers from an input stream containing an ACT.
         *
         * @param inputStream InputStream from which to read an ACT
         * @return Returns an ARGB array of integers.
         */
        fun toByteArray(inputStream: InputStream): IntArray {
            val intColors = IntArray(256)
            try {
                // Holds 256 RGB triplets, 768 values; a shorter stream leaves the remaining
                // entries 0, giving opaque black, and bytes past them are dropped.
                val byteColors = IntArray(256 * 3)
                var idx = 0
                var r: Int
                while (inputStream.read().also { r = it } != -1 && idx < byteColors.size) {
                    byteColors[idx] = r
                    idx++
                }
                for (i in 0..255) {
                    val rByte = byteColors[i * 3]
                    val gByte = byteColors[i * 3 + 1]
                    val bByte = byteColors[i * 3 + 2]
                    // Alpha is forced to 0xFF so every entry is opaque, e.g. bytes 0x12, 0x34,
                    // 0x56 give 0xFF123456.
                    val rComponent = rByte shl 16 or 0xFF000000.toInt()
                    val gComponent = gByte shl 8
                    val bComponent = bByte
                    // Entries are stored reversed: the first triplet in the file lands at index
                    // 255.
                    intColors[255 - i] = rComponent or gComponent or bComponent
                }
            } catch (ignored: IOException) {
            }

            return intColors
        }
    }
}
