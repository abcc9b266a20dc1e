package pt.zennenix.balbinofaustino.ui.activity.login.ui.login

/**
 * User details post authentication that is exposed to the UI
 */
data class LoggedInUserView(
    val displayName: String
)
