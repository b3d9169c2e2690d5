/*
 * Keeps the latest assigned ViewInfo and hands each assignment to the writer.
 */
package userinfo

import be.EventWriter
import me.ViewInfo

class UserInfoStore(val writer: EventWriter<ViewInfo>) :
    UserInfoSink {
    override var userInfo: ViewInfo = ViewInfo()
        set(userInfo) {
            field = userInfo
            writer.write(userInfo)
        }
}
