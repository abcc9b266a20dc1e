/*
 * Builds the view-model factories that activities use to get their auth and receiving view models.
 * Each public call creates a fresh model from the given context and wraps it in the matching
 * factory. The receiving model also needs the server base URL from the caller.
 */
package pt.zennenix.balbinofaustino

import android.content.Context
import pt.zennenix.balbinofaustino.database.Database
import pt.zennenix.balbinofaustino.service.AuthModel
import pt.zennenix.balbinofaustino.service.RececaoModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModelFactory
import pt.zennenix.balbinofaustino.view_model.RececaoViewModelFactory

class Injection {

    companion object{

        private fun provideAuthModel(context: Context): AuthModel {
            return AuthModel(context)
        }

        fun provideAuthViewModelFactory(context: Context): AuthViewModelFactory {
            val authModelRepository = provideAuthModel(context)
            return AuthViewModelFactory(authModelRepository)
        }

        private fun provideRececaoModel(context: Context, baseUrl: String): RececaoModel {
            val database = Database.getInstance(context)
            // The receiving model gets eleven DAO handles, all taken from the one object returned
            // by Database.getInstance, plus the context and base URL in the last two places.
            return RececaoModel(database.artigoCartDao(), database.linhaEncomendaFornecedorDao(),
                database.picDao(), database.stockAlocPicDao(), database.stockPic(), database.stockPicked(), database.LocalPDAO(),
                database.ArmazemDAO(), database.LoteDAO(), database.artigoStockDAO(), database.linhasRececaoDao(),
                context, baseUrl)
        }


        fun provideRececaoViewModelFactory(context: Context, baseUrl: String): RececaoViewModelFactory {
            val rececaoModelRepository = provideRececaoModel(context, baseUrl)
            return RececaoViewModelFactory(rececaoModelRepository)
        }

    }
}
