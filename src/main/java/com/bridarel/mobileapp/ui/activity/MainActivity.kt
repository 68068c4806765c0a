/*
 * Hosts the navigation graph and exposes activity-scoped view models that other code reaches
 * through public fields. onCreate gives one PreferenceProvider to the repositories, wraps each
 * repository in a factory and asks ViewModelProvider for the instances, so they survive
 * configuration changes. onStart turns a deep link's ref parameter and push-notification extras
 * into pending state. If a network is reported, it then refreshes the stored token: a successful
 * refresh saves the token, sends any referrer, rebuilds the bottom menu and performs the pending
 * navigation, while a 401 opens authorization. onStop detaches both observers that onStart
 * attaches, and onActivityResult passes VK sign-in results on.
 */
package com.bridarel.mobileapp.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.components.MainDialog
import com.bridarel.mobileapp.databinding.ActivityMainBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.preferences.PreferenceProvider
import com.bridarel.mobileapp.repository.AddContractorRepository
import com.bridarel.mobileapp.repository.AppVersionRepository
import com.bridarel.mobileapp.repository.AuthorizationRepository
import com.bridarel.mobileapp.repository.ChartRepository
import com.bridarel.mobileapp.repository.CodeRepository
import com.bridarel.mobileapp.repository.ContractsRepository
import com.bridarel.mobileapp.repository.CoordinatesRepository
import com.bridarel.mobileapp.repository.DeliveryPriceRepository
import com.bridarel.mobileapp.repository.DriversRepository
import com.bridarel.mobileapp.repository.EditContractorRepository
import com.bridarel.mobileapp.repository.EditProfileRepository
import com.bridarel.mobileapp.repository.FaqRepository
import com.bridarel.mobileapp.repository.GetQuestionRepository
import com.bridarel.mobileapp.repository.InnRepository
import com.bridarel.mobileapp.repository.LogOutRepository
import com.bridarel.mobileapp.repository.MsDetailRepository
import com.bridarel.mobileapp.repository.MsRepository
import com.bridarel.mobileapp.repository.NewsRepository
import com.bridarel.mobileapp.repository.OfferRepository
import com.bridarel.mobileapp.repository.OrdersRepository
import com.bridarel.mobileapp.repository.OrganizationsDetailRepository
import com.bridarel.mobileapp.repository.OrganizationsRepository
import com.bridarel.mobileapp.repository.PdfRepository
import com.bridarel.mobileapp.repository.PdfRepositoryToken
import com.bridarel.mobileapp.repository.ProfileRepository
import com.bridarel.mobileapp.repository.RecoveryRepository
import com.bridarel.mobileapp.repository.RefreshTokenRepository
import com.bridarel.mobileapp.repository.RegistrationRepository
import com.bridarel.mobileapp.repository.SearchRepository
import com.bridarel.mobileapp.repository.SendActRepository
import com.bridarel.mobileapp.repository.SendAnswerRepository
import com.bridarel.mobileapp.repository.SendOrderRepository
import com.bridarel.mobileapp.repository.StoriesRepository
import com.bridarel.mobileapp.repository.VehiclesRepository
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.serverUrl
import com.bridarel.mobileapp.viewModelFactory.AddContractorViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.AppVersionViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.AuthorizationViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.ChartViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.CodeViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.ContractorDetailViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.ContractsViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.CoordinatesViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.DeliveryPriceViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.DriversViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.EditProfileViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.FaqViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.GetQuestionViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.InnViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.LogOutViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.MsDetailViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.MsViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.NewsViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.OfferViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.OrdersViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.OrganizationsViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.PdfTokenViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.PdfViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.ProfileViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.RecoveryViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.RefreshTokenViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.RegistrationViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.SearchViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.SendActViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.SendAnswerViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.SendOrderViewModelProviderFactory
import com.bridarel.mobileapp.viewModelFactory.VehiclesViewModelProviderFactory
import com.bridarel.mobileapp.viewModels.AddContractorViewModel
import com.bridarel.mobileapp.viewModels.AppVersionViewModel
import com.bridarel.mobileapp.viewModels.AuthorizationViewModel
import com.bridarel.mobileapp.viewModels.ChartViewModel
import com.bridarel.mobileapp.viewModels.CodeViewModel
import com.bridarel.mobileapp.viewModels.ContractsViewModel
import com.bridarel.mobileapp.viewModels.CoordinatesViewModel
import com.bridarel.mobileapp.viewModels.DeliveryPriceViewModel
import com.bridarel.mobileapp.viewModels.DriversViewModel
import com.bridarel.mobileapp.viewModels.EditProfileViewModel
import com.bridarel.mobileapp.viewModels.FaqViewModel
import com.bridarel.mobileapp.viewModels.GetQuestionViewModel
import com.bridarel.mobileapp.viewModels.InnViewModel
import com.bridarel.mobileapp.viewModels.LogOutViewModel
import com.bridarel.mobileapp.viewModels.MsDetailViewModel
import com.bridarel.mobileapp.viewModels.MsViewModel
import com.bridarel.mobileapp.viewModels.NewsViewModel
import com.bridarel.mobileapp.viewModels.OfferViewModel
import com.bridarel.mobileapp.viewModels.OrdersViewModel
import com.bridarel.mobileapp.viewModels.OrganizationsDetailViewModel
import com.bridarel.mobileapp.viewModels.OrganizationsViewModel
import com.bridarel.mobileapp.viewModels.PdfTokenViewModel
import com.bridarel.mobileapp.viewModels.PdfViewModel
import com.bridarel.mobileapp.viewModels.ProfileViewModel
import com.bridarel.mobileapp.viewModels.RecoveryViewModel
import com.bridarel.mobileapp.viewModels.RefreshTokenViewModel
import com.bridarel.mobileapp.viewModels.RegistrationViewModel
import com.bridarel.mobileapp.viewModels.SearchViewModel
import com.bridarel.mobileapp.viewModels.SendActViewModel
import com.bridarel.mobileapp.viewModels.SendAnswerViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel
import com.bridarel.mobileapp.viewModels.VehiclesViewModel
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback

/**
 * Every view model below is obtained with this activity as its ViewModelStoreOwner, so any code
 * that asks the same owner for the same class gets the same instance, and state such as a referrer
 * id set in one place is seen everywhere that instance is used.
 */
class MainActivity : AppCompatActivity() {

    /**
     * These fields are public lateinit so other code can reach them. Each one is assigned in
     * onCreate, so reading one before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var refreshTokenViewModel: RefreshTokenViewModel
    lateinit var viewModelOffer: OfferViewModel
    /**
     * Named plainly viewModel, but it holds the OrdersViewModel.
     */
    lateinit var viewModel: OrdersViewModel
    lateinit var viewModelDrivers: DriversViewModel
    lateinit var viewModelMs: MsViewModel
    lateinit var viewModelVehicle: VehiclesViewModel
    lateinit var viewModelContracts: ContractsViewModel
    lateinit var viewModelOrganizations: OrganizationsViewModel
    lateinit var viewModelProfile: ProfileViewModel
    lateinit var viewModelAuth: AuthorizationViewModel
    lateinit var viewModelRegistration: RegistrationViewModel
    lateinit var viewModelCode: CodeViewModel
    lateinit var viewModelRecovery: RecoveryViewModel
    lateinit var viewModelEditProfile: EditProfileViewModel
    lateinit var viewModelFaq: FaqViewModel
    lateinit var viewModelPdf: PdfViewModel
    /**
     * Backed by PdfRepositoryToken, a repository object separate from the PdfRepository behind
     * viewModelPdf.
     */
    lateinit var pdfTokenViewModel: PdfTokenViewModel
    /**
     * Created through ContractorDetailViewModelProviderFactory, whose name differs from this view
     * model's class.
     */
    lateinit var viewModelOrganizationsDetail: OrganizationsDetailViewModel
    lateinit var sendActViewModel: SendActViewModel
    lateinit var msDetailViewModel: MsDetailViewModel
    lateinit var getQuestionViewModel: GetQuestionViewModel
    lateinit var sendAnswerViewModel: SendAnswerViewModel
    lateinit var innViewModel: InnViewModel
    lateinit var coordinatesViewModel: CoordinatesViewModel
    lateinit var deliveryPriceViewModel: DeliveryPriceViewModel
    lateinit var sendOrderViewModel: SendOrderViewModel
    lateinit var addContractorViewModel: AddContractorViewModel
    lateinit var logOutViewModel: LogOutViewModel
    lateinit var appVersionViewModel: AppVersionViewModel
    lateinit var newsViewModel: NewsViewModel
    lateinit var chartViewModel: ChartViewModel
    lateinit var searchViewModel: SearchViewModel

    /**
     * View binding for the activity layout. It is set first in onCreate and later gives access to
     * the bottom navigation view in onStart and in the refresh observer.
     */
    private lateinit var binding: ActivityMainBinding

    private var TAG: String = "MAIN_ACTIVITY"

    /**
     * Read and write storage, always requested together by verifyPermissions under request code 1.
     */
    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE

    )

    /**
     * Every lateinit view model must be assigned here, because onStart always follows onCreate in
     * the lifecycle and immediately uses refreshTokenViewModel and viewModelRegistration.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs on every creation, including recreation after rotation. The permission request is
        // asynchronous, so the rest of onCreate continues without waiting for the user's answer.
        verifyPermissions()
        // Built on the application context rather than the activity, so the provider keeps no
        // reference to this activity. This one object is passed to every repository that takes a
        // provider, so they all read and write the same stored preferences.
        val preferenceProvider = PreferenceProvider(applicationContext)

        val refreshTokenRepository = RefreshTokenRepository(preferenceProvider)
        val offerRepository = OfferRepository(preferenceProvider)
        val ordersRepository = OrdersRepository(preferenceProvider)
        val driversRepository = DriversRepository(preferenceProvider)
        val msRepository = MsRepository(preferenceProvider)
        val vehiclesRepository = VehiclesRepository(preferenceProvider)
        val contractsRepository = ContractsRepository(preferenceProvider)
        val organizationsRepository = OrganizationsRepository(preferenceProvider)
        val profileRepository = ProfileRepository(preferenceProvider)
        val authorizationRepository = AuthorizationRepository(preferenceProvider)
        val registrationRepository = RegistrationRepository(preferenceProvider)
        val codeRepository = CodeRepository(preferenceProvider)
        val recoveryRepository = RecoveryRepository(preferenceProvider)
        val editProfileRepository = EditProfileRepository(preferenceProvider)
        val faqRepository = FaqRepository(preferenceProvider)
        val pdfRepository = PdfRepository(preferenceProvider)
        val pdfRepositoryToken = PdfRepositoryToken(preferenceProvider)
        val organizationsDetailRepository = OrganizationsDetailRepository(preferenceProvider)
        val sendActRepository = SendActRepository(preferenceProvider)
        val msDetailRepository = MsDetailRepository(preferenceProvider)
        val getQuestionRepository = GetQuestionRepository(preferenceProvider)
        val sendAnswerRepository = SendAnswerRepository(preferenceProvider)
        val innRepository = InnRepository(preferenceProvider)
        // The coordinates repository is the only one built without the preference provider.
        val coordinatesRepository = CoordinatesRepository()
        val deliveryPriceRepository = DeliveryPriceRepository(preferenceProvider)
        val sendOrderRepository = SendOrderRepository(preferenceProvider)
        val addContractorRepository = AddContractorRepository(preferenceProvider)
        val logOutRepository = LogOutRepository(preferenceProvider)
        val editContractorRepository = EditContractorRepository(preferenceProvider)
        val appVersionRepository = AppVersionRepository(preferenceProvider)
        // newsRepository is passed both to the offer factory and to the news factory below, so
        // those two view models share one repository object.
        val newsRepository = NewsRepository(preferenceProvider)
        val chartRepository = ChartRepository(preferenceProvider)
        val storiesRepository = StoriesRepository(preferenceProvider)
        val searchRepository = SearchRepository(preferenceProvider)


        // Each factory and ViewModelProvider pair below follows one pattern. ViewModelProvider
        // returns the instance already stored for this owner and class if there is one, and only
        // otherwise calls the factory. After a rotation, the repositories just built are therefore
        // not used by view models that already exist.
        val refreshTokenViewModelProviderFactory =
            RefreshTokenViewModelProviderFactory(refreshTokenRepository)
        refreshTokenViewModel = ViewModelProvider(
            this,
            refreshTokenViewModelProviderFactory
        ).get(RefreshTokenViewModel::class.java)

        // The offer view model takes four repositories. The orders one is the same object behind
        // viewModel, and the news one is shared with newsViewModel.
        val offerViewModelProviderFactory =
            OfferViewModelProviderFactory(
                offerRepository,
                ordersRepository,
                newsRepository,
                storiesRepository
            )
        viewModelOffer = ViewModelProvider(
            this,
            offerViewModelProviderFactory
        ).get(OfferViewModel::class.java)

        val ordersViewModelProviderFactory = OrdersViewModelProviderFactory(ordersRepository)
        viewModel =
            ViewModelProvider(this, ordersViewModelProviderFactory).get(OrdersViewModel::class.java)

        val driversViewModelProviderFactory = DriversViewModelProviderFactory(driversRepository)
        viewModelDrivers = ViewModelProvider(
            this,
            driversViewModelProviderFactory
        ).get(DriversViewModel::class.java)

        val msViewModelProviderFactory = MsViewModelProviderFactory(msRepository)
        viewModelMs =
            ViewModelProvider(this, msViewModelProviderFactory).get(MsViewModel::class.java)

        val vehiclesViewModelProviderFactory =
            VehiclesViewModelProviderFactory(vehiclesRepository)
        viewModelVehicle = ViewModelProvider(
            this,
            vehiclesViewModelProviderFactory
        ).get(VehiclesViewModel::class.java)

        val contractsViewModelProviderFactory =
            ContractsViewModelProviderFactory(contractsRepository)
        viewModelContracts = ViewModelProvider(
            this,
            contractsViewModelProviderFactory
        ).get(ContractsViewModel::class.java)

        val organizationsViewModelProviderFactory =
            OrganizationsViewModelProviderFactory(organizationsRepository)
        viewModelOrganizations = ViewModelProvider(
            this,
            organizationsViewModelProviderFactory
        ).get(OrganizationsViewModel::class.java)

        val profileViewModelProviderFactory = ProfileViewModelProviderFactory(profileRepository)
        viewModelProfile = ViewModelProvider(
            this,
            profileViewModelProviderFactory
        ).get(ProfileViewModel::class.java)

        val authorizationViewModelProviderFactory =
            AuthorizationViewModelProviderFactory(authorizationRepository)
        viewModelAuth = ViewModelProvider(
            this,
            authorizationViewModelProviderFactory
        ).get(AuthorizationViewModel::class.java)

        val registrationViewModelProviderFactory =
            RegistrationViewModelProviderFactory(registrationRepository)
        viewModelRegistration = ViewModelProvider(
            this,
            registrationViewModelProviderFactory
        ).get(RegistrationViewModel::class.java)

        val recoveryViewModelProviderFactory = RecoveryViewModelProviderFactory(recoveryRepository)
        viewModelRecovery = ViewModelProvider(
            this,
            recoveryViewModelProviderFactory
        ).get(RecoveryViewModel::class.java)

        val codeViewModelProviderFactory = CodeViewModelProviderFactory(codeRepository)
        viewModelCode = ViewModelProvider(
            this,
            codeViewModelProviderFactory
        ).get(CodeViewModel::class.java)

        val editProfileViewModelProviderFactory =
            EditProfileViewModelProviderFactory(editProfileRepository)
        viewModelEditProfile = ViewModelProvider(
            this,
            editProfileViewModelProviderFactory
        ).get(EditProfileViewModel::class.java)

        val faqViewModelProviderFactory = FaqViewModelProviderFactory(faqRepository)
        viewModelFaq =
            ViewModelProvider(this, faqViewModelProviderFactory).get(FaqViewModel::class.java)

        val pdfViewModelProviderFactory = PdfViewModelProviderFactory(pdfRepository)
        viewModelPdf =
            ViewModelProvider(this, pdfViewModelProviderFactory).get(PdfViewModel::class.java)

        val pdfTokenViewModelProviderFactory = PdfTokenViewModelProviderFactory(pdfRepositoryToken)
        pdfTokenViewModel = ViewModelProvider(
            this,
            pdfTokenViewModelProviderFactory
        ).get(PdfTokenViewModel::class.java)

        val organizationsDetailProviderFactory =
            ContractorDetailViewModelProviderFactory(organizationsDetailRepository)
        viewModelOrganizationsDetail = ViewModelProvider(
            this,
            organizationsDetailProviderFactory
        ).get(OrganizationsDetailViewModel::class.java)

        val sendActViewModelProviderFactory = SendActViewModelProviderFactory(sendActRepository)
        sendActViewModel = ViewModelProvider(
            this,
            sendActViewModelProviderFactory
        ).get(SendActViewModel::class.java)

        val msDetailViewModelProviderFactory = MsDetailViewModelProviderFactory(msDetailRepository)
        msDetailViewModel = ViewModelProvider(
            this,
            msDetailViewModelProviderFactory
        ).get(MsDetailViewModel::class.java)

        val getQuestionViewModelProviderFactory =
            GetQuestionViewModelProviderFactory(getQuestionRepository)
        getQuestionViewModel = ViewModelProvider(
            this,
            getQuestionViewModelProviderFactory
        ).get(GetQuestionViewModel::class.java)

        val sendAnswerViewModelProviderFactory =
            SendAnswerViewModelProviderFactory(sendAnswerRepository)
        sendAnswerViewModel = ViewModelProvider(
            this,
            sendAnswerViewModelProviderFactory
        ).get(SendAnswerViewModel::class.java)

        val innViewModelProviderFactory =
            InnViewModelProviderFactory(innRepository)
        innViewModel = ViewModelProvider(
            this,
            innViewModelProviderFactory
        ).get(InnViewModel::class.java)

        val coordinatesViewModelProviderFactory =
            CoordinatesViewModelProviderFactory(coordinatesRepository)
        coordinatesViewModel = ViewModelProvider(
            this,
            coordinatesViewModelProviderFactory
        ).get(CoordinatesViewModel::class.java)

        val deliveryPriceProviderFactory =
            DeliveryPriceViewModelProviderFactory(deliveryPriceRepository)
        deliveryPriceViewModel = ViewModelProvider(
            this,
            deliveryPriceProviderFactory
        ).get(DeliveryPriceViewModel::class.java)

        // Reuses organizationsRepository and profileRepository, the same objects behind
        // viewModelOrganizations and viewModelProfile, so the send-order flow works on the same
        // repository instances as those screens.
        val sendOrderProviderFactory =
            SendOrderViewModelProviderFactory(
                sendOrderRepository,
                organizationsRepository,
                profileRepository
            )
        sendOrderViewModel = ViewModelProvider(
            this,
            sendOrderProviderFactory
        ).get(SendOrderViewModel::class.java)

        val addContractorProviderFactory =
            AddContractorViewModelProviderFactory(addContractorRepository)
        addContractorViewModel = ViewModelProvider(
            this,
            addContractorProviderFactory
        ).get(AddContractorViewModel::class.java)

        val logOutProviderFactory =
            LogOutViewModelProviderFactory(logOutRepository)
        logOutViewModel = ViewModelProvider(
            this,
            logOutProviderFactory
        ).get(LogOutViewModel::class.java)

        val appVersionProviderFactory =
            AppVersionViewModelProviderFactory(appVersionRepository)
        appVersionViewModel = ViewModelProvider(
            this,
            appVersionProviderFactory
        ).get(AppVersionViewModel::class.java)

        val newsProviderFactory =
            NewsViewModelProviderFactory(newsRepository)
        newsViewModel = ViewModelProvider(
            this,
            newsProviderFactory
        ).get(NewsViewModel::class.java)

        val chartProviderFactory =
            ChartViewModelProviderFactory(chartRepository)
        chartViewModel = ViewModelProvider(
            this,
            chartProviderFactory
        ).get(ChartViewModel::class.java)

        val searchProviderFactory =
            SearchViewModelProviderFactory(searchRepository)
        searchViewModel = ViewModelProvider(
            this,
            searchProviderFactory
        ).get(SearchViewModel::class.java)


    }

    /**
     * Order id taken from a notification. It waits here until a token refresh succeeds, then the
     * order detail screen opens and the field is reset.
     */
    private var idFragment: String? = null
    /**
     * Set when a notification mentions a new support-chat message. Like idFragment, it is acted on
     * only after a successful refresh and reset after navigating.
     */
    private var isToSupportChat: Boolean = false
    /**
     * Runs each time the activity becomes visible, so link parsing, notification parsing and
     * observer registration repeat on every return from the background. onStop undoes the
     * registration.
     */
    override fun onStart() {
        super.onStart()
        // The NavController of the nav_host fragment. It is captured here and used later inside
        // the refresh observer to navigate to the order or the chat.
        val navController = Navigation.findNavController(this, R.id.nav_host)

        //check if it is by link
        val data: Uri? = intent.data
        // intent.data is the URI that launched the activity, and it is null for an ordinary launch
        // from the launcher or a notification without a link.
        val linkUrl = data?.let { it.toString() }
        if (linkUrl != null) {

            if (linkUrl.contains("?ref=")) {
                // Takes the text after ?ref= up to the next &, so for a link ending in ?ref=42&x=1
                // the id is 42; with no & the id runs to the end of the URL. Only the ?ref= form
                // is matched. The value is stored as text and converted to a number only when it
                // is sent.
                val reflink_value = linkUrl.substringAfter("?ref=").substringBefore("&")
                // Stored through the registration view model rather than a local variable, so it
                // is still there when it is read back as referrerId after the network check.
                viewModelRegistration.setReferrerId(reflink_value)
            }
        }

        //check if it is from a push notification, if YES - remember where to navigate

        val notificationBody = intent.getStringExtra("body")
        // Both extras are read once and then removed from the intent. When onStart runs again for
        // the same intent, the notification is not parsed again and the pending navigation is not
        // set a second time.
        val notificationTitle = intent.getStringExtra("title")
        intent.removeExtra("body")
        intent.removeExtra("title")

        // The body is checked first and the title afterwards, so when both carry an order number,
        // the one found in the title checks replaces the one from the body.
        if (notificationBody != null) {
            // Matches a fixed phrase anywhere in the body. It only raises the flag; the navigation
            // itself waits for a successful token refresh.
            if (notificationBody.contains("У вас новое сообщение в чате поддержки"))
                isToSupportChat = true

            //the order number is taken from the fourth word of the body
            if (notificationBody.contains("Статус заказа")) {
                // The order number is the fourth space-separated word of the body, with non-digits
                // stripped. For example, "Статус заказа № 1234 изменен" gives "1234".
                val bodyArr = notificationBody.split(" ")
                // getOrNull keeps a body of fewer than four words from throwing: for a three-word
                // body it gives null, then orEmpty gives an empty string and no order is set.
                val order = bodyArr.getOrNull(3)?.filter { it.isDigit() }.orEmpty()
                // A body without digits there names no order, and then nothing is opened.
                if (order.isNotEmpty())
                    idFragment = order
            }
        }

        // The same support-chat phrase is also checked in the title, so the flag is set if either
        // the body or the title contains it.
        if (notificationTitle != null) {
            if (notificationTitle.contains("У вас новое сообщение в чате поддержки"))
                isToSupportChat = true

            //the order number is taken from the digits of the title
            if (notificationTitle.contains("Статус заказа") || notificationTitle.contains("Новый документ к заказу")) {
                // Every digit in the title is kept and joined, so a title containing the numbers
                // 12 and 345 gives 12345.
                val order = notificationTitle.filter { it.isDigit() }
                if (order.isNotEmpty())
                    idFragment = order
            }

            //the order number is taken from the third word of the body
            if (notificationTitle.contains("Изменен состав заказа") && notificationBody != null) {
                // Index 2 is the third word. The digit filter drops punctuation around the number,
                // so a third word of 57, gives 57, and a body of only two words gives nothing.
                val bodyArr = notificationBody.split(" ")
                val order = bodyArr.getOrNull(2)?.filter { it.isDigit() }.orEmpty()
                if (order.isNotEmpty())
                    idFragment = order
            }

            //the order number is taken from the sixth word of the body
            if (notificationTitle.contains("Изменены условия доставки") && notificationBody != null) {
                // Index 5 is the sixth word, with the same digit filtering. A body of five words
                // or fewer leaves idFragment as it was.
                val bodyArr = notificationBody.split(" ")
                val order = bodyArr.getOrNull(5)?.filter { it.isDigit() }.orEmpty()
                if (order.isNotEmpty())
                    idFragment = order
            }

        }

        // Links the bottom bar to the NavController, so tapping an item navigates and navigation
        // elsewhere updates the checked item. This is done before the network check, so it also
        // happens when offline.
        binding.bottomNavigationView.setupWithNavController(navController)

        // Token refresh and referrer assignment are tried only when a network is reported.
        // Otherwise the no-internet dialog is shown, and idFragment and isToSupportChat stay set
        // until a later onStart succeeds.
        if (isNetworkAvailable(this)) {
            val token = refreshTokenViewModel.getToken().toString()
            // Read once here, before the observer is attached, so the success branch uses this
            // snapshot of the referrer id rather than reading it again.
            val referrerId = viewModelRegistration.getReferrerId().toString()


            if (token != "") {
                val body = JsonObject()
                // The request body is an empty JSON object, and the current token travels only in
                // the Bearer header.
                refreshTokenViewModel.updateToken(body, "Bearer $token")
            }
            // Attached on every onStart. LiveData delivers its latest value to a new observer once
            // the activity is started, so a result from an earlier refresh can reach this code
            // again. That is why the pending navigation fields are reset after use.
            refreshTokenViewModel.refreshTokenListData.observe(this, Observer { response ->
                when (response) {
                    is Resource.Success -> {
                        // A success that carries null data does nothing: no token is saved and no
                        // navigation happens.
                        response.data?.let { resultResponse ->
                            val newToken = resultResponse.token
                            // The new token is saved before the referrer call below, which uses
                            // newToken directly instead of reading it back.
                            refreshTokenViewModel.setToken(newToken)

                            if (referrerId != "") {
                                val body = JsonObject()
                                try {
                                    // The id is sent as a JSON number, so a stored 42 produces the
                                    // body {"referrerId":42}.
                                    body.addProperty("referrerId", referrerId.toInt())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // Sent with the fresh token. Its result arrives through
                                // assignReferrerListData, which is observed below.
                                viewModelRegistration.assignReferrer("Bearer $newToken", body)
                            }


                            // After each successful refresh, the bottom menu is cleared and
                            // inflated again from bottom_navigation_menu.
                            val menu = binding.bottomNavigationView.menu
                            menu.clear()
                            binding.bottomNavigationView.inflateMenu(R.menu.bottom_navigation_menu)

                            //navigate to the order by click on notification
                            if (idFragment != null) {
                                // The order id is passed as a String under the key order to the
                                // order detail destination.
                                var bundle = bundleOf("order" to idFragment)
                                navController.navigate(
                                    R.id.orderDetailFragment,
                                    bundle
                                )
                                // Reset after navigating, so a later delivery of the same success
                                // does not open the order a second time.
                                idFragment = null
                            }

                            //navigate to the support chat by click on notification
                            if (isToSupportChat) {
                                // Runs after the order navigation. If both flags were set, the
                                // support chat ends up above the order detail in the back stack.
                                navController.navigate(R.id.supportChatFragment)
                                isToSupportChat = false
                            }


                        }
                    }

                    is Resource.Error -> {
                        // A null error message falls to the run block below and shows the
                        // no-internet dialog. A message that cannot be parsed into ErrorJson is
                        // printed and then ignored without any dialog.
                        response.message?.let { message ->
                            val errorObject: ErrorJson? =
                                try {
                                    Gson().fromJson(
                                        message.string(),
                                        ErrorJson::class.java
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            if (errorObject != null) {
                                // Only a 401 changes state: the token is cleared, navigation goes
                                // to the authorization screen and MainDialog is shown. Every other
                                // code shows the server-error dialog.
                                when (errorObject.code) {
                                    401 -> {
                                        refreshTokenViewModel.clearToken()
                                        val dialog = MainDialog()
                                        val transaction = supportFragmentManager.beginTransaction()
                                        supportFragmentManager.findFragmentById(R.id.nav_host)
                                            ?.findNavController()
                                            ?.navigate(R.id.authorizationFragment)
                                        // Shown with the transaction begun before the navigation
                                        // call, under the tag dialog.
                                        dialog.show(transaction, "dialog")
                                    }
                                    404 -> {
                                        Dialogs.serverErrorShowDialog(this)
                                    }
                                    else -> {
                                        Dialogs.serverErrorShowDialog(this)
                                    }
                                }
                            }
                        } ?: run {
                            Dialogs.showAlertDialogNoInternet(this, View(this))
                        }
                    }

                    is Resource.Loading -> {
                    }

                    else -> {

                    }
                }

            })

            // Receives the result of assignReferrer. Like the refresh observer, it is registered
            // on every onStart and removed in onStop.
            viewModelRegistration.assignReferrerListData
                .observe(this@MainActivity, Observer { response ->
                    when (response) {
                        is Resource.Success -> {
                            // On success the referrer id is cleared so it is not sent again after
                            // the next refresh, and the stored result is cleared as well.
                            viewModelRegistration.clearReferrerId()
                            viewModelRegistration.clearAssignReferrerListData()

                        }
                        is Resource.Error -> {
                            // As in the refresh observer, a body that can't be parsed is ignored.
                            response.message?.let { message ->
                                val errorObject = message.toErrorJson()
                                // Only a 400 whose first listed error is REFERRER_NOT_FOUND or
                                // REFERRER_ALREADY_ASSIGNED clears the id. Any other error keeps
                                // it, so it is sent again after the next successful refresh.
                                when (errorObject?.code) {
                                    400 -> {
                                        val error = errorObject?.errors
                                        when (error?.firstOrNull()?.code) {
                                            "REFERRER_NOT_FOUND" -> {
                                                viewModelRegistration.clearReferrerId()
                                            }
                                            "REFERRER_ALREADY_ASSIGNED" -> {
                                                viewModelRegistration.clearReferrerId()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        is Resource.Loading -> {
                        }

                        else -> {

                        }
                    }

                })
        } else {
            // A new, unattached View is created only to satisfy the dialog helper's parameter.
            val view = View(this)
            Dialogs.showAlertDialogNoInternet(this, view)
        }
    }


    /**
     * Pairs with the observe calls in onStart. Without this, each return to the foreground would
     * add another observer, and each result would be handled once per observer.
     */
    override fun onStop() {
        refreshTokenViewModel.refreshTokenListData.removeObservers(this)
        viewModelRegistration.assignReferrerListData.removeObservers(this)
        super.onStop()
    }

    /**
     * Returns true on Android Q and later only when the active network offers cellular, Wi-Fi or
     * Ethernet transport. On older versions it returns true when NetworkInfo reports connected. It
     * checks for a link, not whether the server answers, and a null context gives false.
     */
    private fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // activeNetwork is null when there is no network. getNetworkCapabilities then returns
            // null, and the method falls through to false.
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true
                }
            }
        } else {
            // Any exception while reading NetworkInfo leaves the method to return false.
            try {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * Write and read storage are checked separately, and the whole STORAGE_PERMISSIONS array is
     * requested whenever either one is missing. Permissions already granted are not prompted for
     * again.
     */
    private fun verifyPermissions() {

        val permissionWriteExternal =
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        val permissionReadExternal =
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        if (permissionWriteExternal != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                STORAGE_PERMISSIONS,
                1
            )
        }
        if (permissionReadExternal != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                STORAGE_PERMISSIONS,
                1
            )
        }
    }


    /**
     * Gives the VK SDK the first look at every activity result. VK.onActivityResult returns true
     * when it recognises the result and then calls the callback; a null intent or an unrecognised
     * result goes to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = object : VKAuthCallback {
            override fun onLogin(token: VKAccessToken) {
                // Both the access token and the user id must be present. The user id is sent as a
                // string, not a number.
                val vkToken = token.accessToken
                val vkId = token.userId
                if (vkToken != null && vkId != null) {
                    var jsonObject = JsonObject()
                    jsonObject.addProperty("provider", "vk")
                    jsonObject.addProperty("id", "$vkId")
                    jsonObject.addProperty("token", "$vkToken")

                    // The connect request goes through viewModelAuth, and its result reaches
                    // whatever observes that view model, not this activity.
                    viewModelAuth.connectMobileApp(
                        serverUrl("https://shop.example/connect/mobile-app"),
                        jsonObject
                    )
                }
            }

            // A failed VK login ends here with no message to the user.
            override fun onLoginFailed(errorCode: Int) {
            }
        }
        if (data == null || !VK.onActivityResult(requestCode, resultCode, data, callback)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
