package pt.zennenix.balbinofaustino.entity

/**
 * Linha picada de um documento de picking (tabela LinhaPicking): documento, linha, stock e quantidades.
 */
data class LinhaPicking(val PRHNUM: String, val PRELIN: String, val PSTOCOU: String,
                        var PQTYSTU: String, var PQTYSTA2: String)
