/*
 * Discards every assigned ViewInfo; each read returns a new default ViewInfo.
 */
package userinfo

import me.ViewInfo

class NoopUserInfoSink : UserInfoSink {
    override var userInfo: ViewInfo
        get() = ViewInfo()
        set(userInfo) {}
}
