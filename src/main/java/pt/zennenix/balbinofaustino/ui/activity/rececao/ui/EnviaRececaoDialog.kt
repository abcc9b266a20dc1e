/*
 * Declares an empty class that holds no state and defines no members.
 */
package pt.zennenix.balbinofaustino.ui.activity.rececao.ui

class EnviaRececaoDialog {
}
