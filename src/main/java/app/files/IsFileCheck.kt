/*
 * Reports whether a path is a regular file, using File.isFile, through a shared stateless
 * instance.
 */
package app.files

import java.io.File

class IsFileCheck : Function1<File, Boolean> {
    override fun invoke(file: File): Boolean = file.isFile

    companion object {
        val instance = IsFileCheck()
    }
}
