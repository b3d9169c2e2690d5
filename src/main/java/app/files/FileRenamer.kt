/*
 * Renames any given file onto the fixed target and returns File.renameTo's success flag.
 */
package app.files

import java.io.File

class FileRenamer(private val target: File) : Function1<File, Boolean> {
    override fun invoke(file: File): Boolean = file.renameTo(target)
}
