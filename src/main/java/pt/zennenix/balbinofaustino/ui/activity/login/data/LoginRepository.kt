package pt.zennenix.balbinofaustino.ui.activity.login.data

/**
 * Holds the login data source for LoginViewModel; the ERP login itself goes through
 * RececaoViewModel.fetchLogin.
 */
class LoginRepository(val dataSource: LoginDataSource)
