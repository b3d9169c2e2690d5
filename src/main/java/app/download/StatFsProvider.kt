/*
 * Supplies file-system statistics used to judge free download space.
 */
package app.download

import android.content.Context
import android.os.StatFs

interface StatFsProvider {
    fun getStatFs(context: Context): StatFs
}
