/*
 * Reads every line of a file in the given charset into a list. The use block closes the reader
 * even on failure, but open and read errors still reach the caller.
 */
package app.files

import java.io.File
import java.nio.charset.Charset

class ReadLinesSafely(private val charset: Charset) : Function1<File, List<String>> {
    override fun invoke(file: File): List<String> {
        val lines = mutableListOf<String>()
        file.inputStream().bufferedReader(charset).use { reader ->
            reader.lineSequence().forEach { line ->
                lines.add(line)
            }
        }
        return lines
    }
}
