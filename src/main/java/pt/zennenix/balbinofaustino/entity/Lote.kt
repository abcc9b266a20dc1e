/*
 * Declares an empty entity class; its instances compare by identity, since no equality is defined.
 */
package pt.zennenix.balbinofaustino.entity

class Lote
