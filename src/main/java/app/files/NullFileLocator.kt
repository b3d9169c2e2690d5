/*
 * A FileLocator that finds nothing: every lookup returns null, whatever its arguments.
 */
package app.files

import java.io.File

class NullFileLocator : FileLocator {
    override fun getFile(): File? = null
    override fun selectFile(excludeFiles: Set<File>): File? = null
    override fun getFileAt(index: Int): File? = null
}
