/*
 * Deletes a file as a function and returns File.delete's success flag through a shared instance.
 */
package app.files

import java.io.File

class FileDeleter : Function1<File, Boolean> {
    override fun invoke(file: File): Boolean = file.delete()

    companion object {
        val instance = FileDeleter()
    }
}
