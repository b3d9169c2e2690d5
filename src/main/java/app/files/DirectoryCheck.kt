/*
 * Wraps File.isDirectory as a function and offers one shared, stateless instance.
 */
package app.files

import java.io.File

class DirectoryCheck : Function1<File, Boolean> {
    override fun invoke(file: File): Boolean = file.isDirectory

    companion object {
        val instance = DirectoryCheck()
    }
}
