/*
 * Declares an empty class with no members, state or behaviour.
 */
package pt.zennenix.balbinofaustino.entity

class ArtigoBundle
