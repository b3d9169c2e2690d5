/*
 * Contract for file steps: checking a file, transforming bytes with a prefix, writing bytes with a
 * key, and renaming a temp file onto its final file.
 */
package app.files

import java.io.File

interface FileOperations {
    fun checkFile(file: File): Boolean
    fun transformBytes(
        file: File,
        data: ByteArray,
        prefix: ByteArray
    ): ByteArray

    fun writeBytes(file: File, data: ByteArray, append: Boolean, key: ByteArray): Boolean
    fun renameFile(tempFile: File, file: File): Boolean
}
