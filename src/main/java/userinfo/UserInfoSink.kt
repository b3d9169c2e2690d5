/*
 * Extends UserInfoSource so that userInfo can be written as well as read.
 */
package userinfo

import me.ViewInfo

interface UserInfoSink :
    UserInfoSource {
    override var userInfo: ViewInfo
}
