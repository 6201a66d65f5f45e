/*
 * Copies selected files from the root of the app's assets into a destination directory as soon as
 * an instance is constructed. The init block runs copyAssetFile, which lists the asset root and
 * skips any name whose target file already exists. Each remaining name that contains "dy_palette",
 * "configs_" or ".pdf" goes to copy2ProjectDir, which copies it byte for byte.
 */
package com.dy.tlfa.wcc.utils

import android.content.Context
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class AssetCopy(mContext: Context, destDir: String) {

    companion object {
        const val TAG = "AssetCopy"
        val DEBUG = false
    }

    init {
        copyAssetFile(mContext, destDir)
    }


    /**
     * 复制Asset文件到指定路径
     * @param context
     * @param fileName
     * @param filePath
     * @throws IOException
     */
    private fun copy2ProjectDir(context: Context
                                                 , fileName: String, filePath: String) {
        val isd: InputStream
        val os: FileOutputStream
        isd = context.assets.open(fileName)
        isd.use {
            os = FileOutputStream(File(filePath))
            os.use {
                val bytes = ByteArray(1024)
                var len: Int
                // Reads up to 1024 bytes at a time and writes only the count returned, so a short
                // final chunk is not padded. Both streams are closed by use, even when reading or
                // writing throws.
                while (isd.read(bytes).also { len = it} != -1) {
                    os.write(bytes, 0, len)
                }
                os.flush()
            }
        }
    }

    /**
     * 从AssetManager根目录中复制匹配的文件到指定目录下
     * @param context
     * @param filePath
     */
    private fun copyAssetFile(context: Context, filePath: String) {
        val assetMgr = context.resources.assets
        val fileNames = assetMgr.list("")
        if (fileNames != null) {
            val file = File(context.getExternalFilesDir(null).toString())
            if (!file.exists() && file.isDirectory) {
                if (DEBUG) Log.e(TAG, "copyAssetFile: ---------创建文件目录--------------")
                file.mkdirs()
            }
            for (fileName in fileNames) {
                val newPath: String = filePath + File.separator + fileName //复制过去的路径
                // A file that already exists at the target path is never overwritten, so it is
                // kept even if the asset has since changed.
                if (!File(newPath).exists()) {
                    if (fileName.contains("dy_palette") || fileName.contains("configs_")
                        || fileName.contains(".pdf")) {
                        copy2ProjectDir(context, fileName, newPath)
                    }
                }
            }
        }
    }
}
