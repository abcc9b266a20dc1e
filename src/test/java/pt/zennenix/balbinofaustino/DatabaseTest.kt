package pt.zennenix.balbinofaustino

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.zennenix.balbinofaustino.database.Database
import pt.zennenix.balbinofaustino.entity.LocalP

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    @Test
    fun warehouseListIsStoredAndReadBack() {
        val dao = Database.getInstance(RuntimeEnvironment.getApplication()).LocalPDAO()
        dao.deleteArmazemAll()
        dao.insertArmazem(listOf(LocalP("101", "Central"), LocalP("102", "Norte")))
        assertEquals(listOf("101 - Central", "102 - Norte"), dao.getArmazens().map { it.toString() }.sorted())
    }
}
