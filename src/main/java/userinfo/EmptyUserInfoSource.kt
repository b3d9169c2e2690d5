/*
 * Supplies user info that is always a freshly built, default ViewInfo.
 */
package userinfo

import me.ViewInfo

class EmptyUserInfoSource : UserInfoSource {
    override val userInfo: ViewInfo
        get() = ViewInfo()
}
