/*
 * Reads a whole file as one string in the given charset; read errors reach the caller.
 */
package app.files

import java.io.File
import java.nio.charset.Charset

class ReadTextSafely(private val charset: Charset) : Function1<File, String> {
    override fun invoke(file: File): String = file.readText(charset)
}
