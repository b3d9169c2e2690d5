/*
 * Lists the directory entries that match the filter, or returns null when File.listFiles cannot
 * list them.
 */
package app.files

import java.io.File
import java.io.FileFilter

class FileListLister(private val filter: FileFilter) : Function1<File, Array<File>?> {
    override fun invoke(file: File): Array<File>? = file.listFiles(filter)
}
