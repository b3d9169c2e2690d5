/*
 * Exposes read-only access to the current user info as a ViewInfo.
 */
package userinfo

import me.ViewInfo

interface UserInfoSource {
    val userInfo: ViewInfo
}
