/*
 * Wires the app's data layer for Dagger by building each repository from its datasources, and each
 * remote datasource from a Retrofit instance. Dagger matches every @Provides method by its return
 * type and resolves the parameters the same way, so a repository request pulls its datasource in
 * first, and the order of the methods in the class does not matter. No method has a scope
 * annotation, so Dagger calls the method again, and builds a new object, every time the type is
 * injected. Most remote sources take the unqualified Retrofit; only the payment source asks for a
 * named one.
 */
package com.rennelin.di.module

import android.content.SharedPreferences

import com.rennelin.data.room.AppDatabase
import com.rennelin.data.source.ApplicationSettingRepository
import com.rennelin.data.source.CoinRepository
import com.rennelin.data.source.CommentRepository
import com.rennelin.data.source.IStockRepository
import com.rennelin.data.source.ImageRepository
import com.rennelin.data.source.PaymentRepository
import com.rennelin.data.source.ReportRepository
import com.rennelin.data.source.SettingRepository
import com.rennelin.data.source.TopicClickRepository
import com.rennelin.data.source.TopicNearByRepository
import com.rennelin.data.source.TransitRepository
import com.rennelin.data.source.UniversityRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.credittransaction.CreditTransactionRepository
import com.rennelin.data.source.credittransaction.remote.CreditTransactionRemoteDatasource
import com.rennelin.data.source.local.ApplicationSettingLocalDatasource
import com.rennelin.data.source.local.IStockLocalDatasource
import com.rennelin.data.source.local.SettingLocalDatasource
import com.rennelin.data.source.remote.ApplicationSettingRemoteDatasource
import com.rennelin.data.source.remote.CoinRemoteDatasource
import com.rennelin.data.source.remote.CommentRemoteDatasource
import com.rennelin.data.source.remote.IStockRemoteDatasource
import com.rennelin.data.source.remote.ImageRemoteDatasource
import com.rennelin.data.source.remote.PaymentRemoteDatasource
import com.rennelin.data.source.remote.ReportRemoteDatasource
import com.rennelin.data.source.remote.SettingRemoteDatasource
import com.rennelin.data.source.remote.TopicClickRemoteDataSource
import com.rennelin.data.source.remote.TopicNearByRemoteDatasource
import com.rennelin.data.source.remote.TransitRemoteDatasource
import com.rennelin.data.source.remote.UniversityRemoteDatasource
import com.rennelin.data.source.topicdetail.TopicDetailRepository
import com.rennelin.data.source.topicdetail.remote.TopicDetailRemoteDatasource
import com.rennelin.utils.SharedPreferencesUtils

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

/**
 * Each binding type can appear only once across the component's modules. A second method returning
 * the same type, or a parameter type with no binding, is a compile-time error in Dagger.
 */
@Module
class RepositoryModule {

    /**
     * The repository receives only its remote datasource. That datasource is supplied by the
     * method below, which Dagger calls first.
     */
    @Provides
    fun provideCommentRepository(commentRemoteDatasource: CommentRemoteDatasource): CommentRepository {
        return CommentRepository(commentRemoteDatasource)
    }

    @Provides
    fun provideCommentRemoteDatasource(retrofit: Retrofit): CommentRemoteDatasource {
        return CommentRemoteDatasource(retrofit)
    }

    @Provides
    fun provideImageRepository(imageRemoteDatasource: ImageRemoteDatasource): ImageRepository {
        return ImageRepository(imageRemoteDatasource)
    }

    /**
     * Combines a local and a remote source. The argument order (local, then remote) must match the
     * IStockRepository constructor.
     */
    @Provides
    fun provideIStockRepository(
            iStockLocalDatasource: IStockLocalDatasource,
            iStockRemoteDatasource: IStockRemoteDatasource): IStockRepository {
        return IStockRepository(iStockLocalDatasource, iStockRemoteDatasource)
    }

    /**
     * Needs both AppDatabase and SharedPreferencesUtils, so the component must bind those two
     * types as well.
     */
    @Provides
    fun provideIStockLocalDatasource(appDatabase: AppDatabase, sharedPreference: SharedPreferencesUtils): IStockLocalDatasource {
        return IStockLocalDatasource(appDatabase, sharedPreference)
    }

    @Provides
    fun provideIStockRemoteDatasource(retrofit: Retrofit): IStockRemoteDatasource {
        return IStockRemoteDatasource(retrofit)
    }

    @Provides
    fun provideReportRepository(
            reportRemoteDatasource: ReportRemoteDatasource
    ): ReportRepository {
        return ReportRepository(reportRemoteDatasource)
    }

    @Provides
    fun provideReportRemoteDatasource(retrofit: Retrofit): ReportRemoteDatasource {
        return ReportRemoteDatasource(retrofit)
    }

    @Provides
    fun provideUniversityRepository(universityRemoteDatasource: UniversityRemoteDatasource): UniversityRepository {
        return UniversityRepository(universityRemoteDatasource)
    }

    @Provides
    fun provideUniversityRemoteDatasource(retrofit: Retrofit): UniversityRemoteDatasource {
        return UniversityRemoteDatasource(retrofit)
    }

    @Provides
    fun provideTransitRepository(transitRemoteDatasource: TransitRemoteDatasource): TransitRepository {
        return TransitRepository(transitRemoteDatasource)
    }

    @Provides
    fun provideTransitRemoteDatasource(retrofit: Retrofit): TransitRemoteDatasource {
        return TransitRemoteDatasource(retrofit)
    }

    @Provides
    fun provideCoinRepository(coinRemoteDatasource: CoinRemoteDatasource): CoinRepository {
        return CoinRepository(coinRemoteDatasource)
    }

    @Provides
    fun provideCoinRemoteDatasource(retrofit: Retrofit): CoinRemoteDatasource {
        return CoinRemoteDatasource(retrofit)
    }

    /**
     * Unlike IStockRepository, this constructor takes the remote source first and the local source
     * second. Swapping the arguments would not compile, because the types differ.
     */
    @Provides
    fun provideApplicationSettingRepository(applicationSettingRemoteDatasource: ApplicationSettingRemoteDatasource, applicationSettingLocalDatasource: ApplicationSettingLocalDatasource): ApplicationSettingRepository {
        return ApplicationSettingRepository(applicationSettingRemoteDatasource, applicationSettingLocalDatasource)
    }

    /**
     * Takes the plain SharedPreferences binding, not the SharedPreferencesUtils wrapper that the
     * IStock local source uses.
     */
    @Provides
    fun provideApplicationSettingLocalDatasource(sharedPreferences: SharedPreferences): ApplicationSettingLocalDatasource {
        return ApplicationSettingLocalDatasource(sharedPreferences)
    }

    @Provides
    fun provideApplicationSettingRemoteDatasource(retrofit: Retrofit): ApplicationSettingRemoteDatasource {
        return ApplicationSettingRemoteDatasource(retrofit)
    }

    @Provides
    fun providePaymentRepository(paymentRemoteDatasource: PaymentRemoteDatasource): PaymentRepository {
        return PaymentRepository(paymentRemoteDatasource)
    }

    @Provides
    fun providePaymentRemoteDatasource(@Named("Payment") retrofit: Retrofit): PaymentRemoteDatasource {
        return PaymentRemoteDatasource(retrofit)
    }

    @Provides
    fun provideSettingLocalDatasource(sharedPreferences: SharedPreferences): SettingLocalDatasource {
        return SettingLocalDatasource(sharedPreferences)
    }

    /**
     * Besides Retrofit, this source receives the UserRepository binding from the same component,
     * so building a SettingRepository also resolves a UserRepository.
     */
    @Provides
    fun provideSettingRemoteDatasource(retrofit: Retrofit, userRepository: UserRepository): SettingRemoteDatasource {
        return SettingRemoteDatasource(retrofit, userRepository)
    }

    @Provides
    fun provideSettingRepository(settingLocalDatasource: SettingLocalDatasource, settingRemoteDatasource: SettingRemoteDatasource): SettingRepository {
        return SettingRepository(settingLocalDatasource, settingRemoteDatasource)
    }

    /**
     * Here the module itself turns Retrofit into the ServiceTopicClick interface and passes that
     * interface in, whereas the other remote sources receive the Retrofit object.
     */
    @Provides
    fun provideTopicClickRemoteDataSource( retrofit: Retrofit): TopicClickRemoteDataSource {
        return TopicClickRemoteDataSource(retrofit.create(TopicClickRemoteDataSource.ServiceTopicClick::class.java))
    }
    /**
     * The method name differs from the type it returns. Dagger binds by the TopicClickRepository
     * return type, so renaming the method changes nothing for injectors.
     */
    @Provides
    fun provideTopicRepository(topicClickRemoteDataSource: TopicClickRemoteDataSource): TopicClickRepository {
        return TopicClickRepository(topicClickRemoteDataSource)
    }

    /**
     * The credit-transaction, topic-detail and nearby-topic pairs follow the same
     * repository-over-remote-source pattern, each using the default Retrofit.
     */
    @Provides
    fun provideCreditTransactionRepository(creditTransactionRemoteDatasource: CreditTransactionRemoteDatasource): CreditTransactionRepository {
        return CreditTransactionRepository(creditTransactionRemoteDatasource)
    }

    @Provides
    fun provideCreditTransactionRemoteDatasource(retrofit: Retrofit): CreditTransactionRemoteDatasource {
        return CreditTransactionRemoteDatasource(retrofit)
    }

    @Provides
    fun provideTopicDetailRepository(remoteDatasource: TopicDetailRemoteDatasource): TopicDetailRepository {
        return TopicDetailRepository(remoteDatasource)
    }

    @Provides
    fun provideTopicDetailRemoteDatasource(retrofit: Retrofit): TopicDetailRemoteDatasource {
        return TopicDetailRemoteDatasource(retrofit)
    }

    @Provides
    fun provideTopicNearByRepository(remoteDatasource: TopicNearByRemoteDatasource): TopicNearByRepository {
        return TopicNearByRepository(remoteDatasource)
    }

    @Provides
    fun provideTopicNearByRemoteDatasource(retrofit: Retrofit): TopicNearByRemoteDatasource {
        return TopicNearByRemoteDatasource(retrofit)
    }
}
