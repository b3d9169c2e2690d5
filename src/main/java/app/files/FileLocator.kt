/*
 * Contract for finding a file directly, by index, or while skipping a set of excluded files.
 */
package app.files

import java.io.File

interface FileLocator {
    fun getFile(): File?
    fun selectFile(excludeFiles: Set<File>): File?
    fun getFileAt(index: Int): File?

}
