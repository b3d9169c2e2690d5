/*
 * Reports whether a file can be written, using File.canWrite, through a shared instance.
 */
package app.files

import java.io.File

class FileWritableCheck : Function1<File, Boolean> {
    override fun invoke(file: File): Boolean = file.canWrite()

    companion object {
        val instance = FileWritableCheck()
    }
}
