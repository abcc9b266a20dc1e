/*
 * Whatever the credentials, login builds a LoggedInUser with a random UUID id and a fixed name and
 * returns it as Result.Success. Any Throwable raised on the way is wrapped in an IOException
 * inside Result.Error.
 */
package pt.zennenix.balbinofaustino.ui.activity.login.data

import java.io.IOException
import java.util.UUID

import pt.zennenix.balbinofaustino.ui.activity.login.data.model.LoggedInUser

class LoginDataSource {

    fun login(username: String, password: String): Result<LoggedInUser> {
        try {
            // TODO: handle loggedInUser authentication
            val fakeUser = LoggedInUser(UUID.randomUUID().toString(), "Jane Doe")
            return Result.Success(fakeUser)
        } catch (e: Throwable) {
            return Result.Error(IOException("Error logging in", e))
        }
    }

    fun logout() {
        // TODO: revoke authentication
    }
}
