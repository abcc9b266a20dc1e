/*
 * Declares a second stateless entity class, distinct from Lote and holding no members.
 */
package pt.zennenix.balbinofaustino.entity

class LoteP
