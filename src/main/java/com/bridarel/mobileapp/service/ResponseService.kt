/*
 * Describes the app's HTTP calls for Retrofit, which generates the implementation. Each suspend
 * function becomes one request, and the annotations on the function and its parameters supply its
 * method, path, query, headers and body. Calls return a Response, so a non-2xx answer arrives as a
 * value whose code and error body the caller must inspect, while transport failures are thrown.
 * Typed results are parsed into the model classes, and ResponseBody results stay raw. Most calls
 * send the fbToken header, and many also send Authorization. getGoogleAccessToken and
 * getCoordinates send neither header, and updateToken sends only Authorization.
 */
package com.bridarel.mobileapp.service

import com.bridarel.mobileapp.model.addContractor.JsonAddContractor
import com.bridarel.mobileapp.model.addDriver.JsonAddDriver
import com.bridarel.mobileapp.model.addVehicle.JsonAddVehicle
import com.bridarel.mobileapp.model.appVersion.JsonAppVersion
import com.bridarel.mobileapp.model.auth.GoogleAccessToken
import com.bridarel.mobileapp.model.auth.TokenJson
import com.bridarel.mobileapp.model.auth.TokenProvider
import com.bridarel.mobileapp.model.bankData.BankJson
import com.bridarel.mobileapp.model.catalogRegions.CatalogRegions
import com.bridarel.mobileapp.model.changeAvatar.ChangeAvatarJson
import com.bridarel.mobileapp.model.chart.PriceChangeJson
import com.bridarel.mobileapp.model.contracts.ContractsJson
import com.bridarel.mobileapp.model.deliveryPrice.DeliveryAddress
import com.bridarel.mobileapp.model.deliveryPrice.JsonDeliveryPrice
import com.bridarel.mobileapp.model.deliveryPrice.ListDeliveryAddresses
import com.bridarel.mobileapp.model.driver.DriversJson
import com.bridarel.mobileapp.model.driver.JsonPreferredGroups
import com.bridarel.mobileapp.model.employee.AddEmployeeServerAnswer
import com.bridarel.mobileapp.model.employee.EmployeeTintJson
import com.bridarel.mobileapp.model.eventsOrder.EventsOrder
import com.bridarel.mobileapp.model.faq.FaqJson
import com.bridarel.mobileapp.model.faq.Question
import com.bridarel.mobileapp.model.geoCoder.GeoJson
import com.bridarel.mobileapp.model.innData.InnJson
import com.bridarel.mobileapp.model.ipHistory.JsonIpHistory
import com.bridarel.mobileapp.model.msDetail.JsonMsDetail
import com.bridarel.mobileapp.model.mutualSettlement.MsJson
import com.bridarel.mobileapp.model.newOffers.CategoriesJson
import com.bridarel.mobileapp.model.newOffers.NewOffer
import com.bridarel.mobileapp.model.newOffers.NewOffersJson
import com.bridarel.mobileapp.model.news.JsonNews
import com.bridarel.mobileapp.model.offers.JsonOffer
import com.bridarel.mobileapp.model.offersFilters.OffersFilters
import com.bridarel.mobileapp.model.order.OrderJson
import com.bridarel.mobileapp.model.orderAnswer.JsonOrderAnswer
import com.bridarel.mobileapp.model.orderDetail.OrderDetailJson
import com.bridarel.mobileapp.model.organization.OrganizationDetail
import com.bridarel.mobileapp.model.organization.OrganizationsJson
import com.bridarel.mobileapp.model.question.QuestionJson
import com.bridarel.mobileapp.model.refreshToken.JsonRefresh
import com.bridarel.mobileapp.model.sberBusiness.SberBusinessPaymentUrl
import com.bridarel.mobileapp.model.search.Faq
import com.bridarel.mobileapp.model.search.Offers
import com.bridarel.mobileapp.model.search.Orders
import com.bridarel.mobileapp.model.search.Search
import com.bridarel.mobileapp.model.stories.JsonStories
import com.bridarel.mobileapp.model.supportChat.ChatMessage
import com.bridarel.mobileapp.model.supportChat.JsonChatCollection
import com.bridarel.mobileapp.model.supportChat.JsonChatToken
import com.bridarel.mobileapp.model.supportChat.JsonMessageCollection
import com.bridarel.mobileapp.model.user.ProfileProgress
import com.bridarel.mobileapp.model.user.UserJson
import com.bridarel.mobileapp.model.vehicle.VehicleJson
import com.google.gson.JsonObject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The server's REST surface, relative to RetrofitInstance's base URL. Every call carries the
 * Firebase token in the "fbToken" header; calls for a signed-in user also carry "Authorization".
 */
interface ResponseService {

    // Account

    @POST("auth")
    suspend fun authorization(@Header(FB) fbToken: String, @Body body: JsonObject): Response<TokenJson>

    /**
     * Sends only the fbToken header, and the success body is typed as a plain String rather than a
     * model class.
     */
    @POST("registration")
    suspend fun registration(@Header(FB) fbToken: String, @Body body: JsonObject): Response<String>

    /**
     * Unlike registration, it needs both headers; the answer is left as a raw ResponseBody.
     */
    @POST("referrer")
    suspend fun assignReferrer(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Body body: JsonObject): Response<ResponseBody>

    /**
     * The only call here that sends Authorization without fbToken; the JsonRefresh answer carries
     * the token that replaces the one sent.
     */
    @POST("token/refresh")
    suspend fun updateToken(@Header(AUTH) token: String, @Body body: JsonObject): Response<JsonRefresh>

    /**
     * The address comes entirely from url: an absolute URL replaces the base URL, and a relative
     * one is resolved against it.
     */
    @POST
    suspend fun connectMobileApp(@Url url: String, @Header(FB) fbToken: String, @Body body: JsonObject): Response<TokenProvider>

    @POST("oauth/connect")
    suspend fun connectOauth(@Header(FB) fbToken: String, @Body body: JsonObject): Response<TokenProvider>

    @FormUrlEncoded
    @POST
    suspend fun getGoogleAccessToken(
        @Url url: String,
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("code") code: String,
        @Field("grant_type") grant_type: String
    ): Response<GoogleAccessToken>

    /**
     * Both password calls send only fbToken and return a raw ResponseBody, which the caller must
     * read or close.
     */
    @POST("password/reset")
    suspend fun passwordReset(@Header(FB) fbToken: String, @Body body: JsonObject): Response<ResponseBody>

    @POST("password/new")
    suspend fun setNewPassword(@Header(FB) fbToken: String, @Body body: JsonObject): Response<ResponseBody>

    @POST("password/change")
    suspend fun changePassword(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Body body: JsonObject): Response<ResponseBody>

    @POST("logout")
    suspend fun logOut(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Body body: JsonObject): Response<ResponseBody>

    /**
     * The version string goes out as the version query parameter, and no Authorization header is
     * sent.
     */
    @GET("app-version")
    suspend fun checkAppVersion(@Header(FB) fbToken: String, @Query("version") version: String): Response<JsonAppVersion>

    // Profile

    @GET("profile")
    suspend fun getProfileData(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<UserJson>

    /**
     * The parameter order differs from most calls. Retrofit goes by the annotations, so only
     * callers passing positional arguments must follow this order.
     */
    @PATCH("profile")
    suspend fun setNewProfile(@Body body: JsonObject, @Header(AUTH) token: String, @Header(FB) fbToken: String): Response<UserJson>

    @GET("profile/ip-history")
    suspend fun getIpHistory(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<JsonIpHistory>

    @GET("profile/progress")
    suspend fun getProfileProgress(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<ProfileProgress>

    /**
     * The RequestBody is sent unchanged with the media type it was built with; no converter and no
     * multipart encoding is applied.
     */
    @POST("profile/avatar")
    suspend fun setAvatar(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Body avatar: RequestBody): Response<ChangeAvatarJson>

    /**
     * The avatar path takes POST for the raw upload, PATCH with a JSON body, and DELETE with none;
     * the three differ only in method and body.
     */
    @PATCH("profile/avatar")
    suspend fun patchAvatar(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Body body: JsonObject): Response<ResponseBody>

    @DELETE("profile/avatar")
    suspend fun deleteAvatar(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<ResponseBody>

    /**
     * The delete-request calls share one base path. POST here sends a JSON body, send-confirmation
     * and confirm are sub-paths, and DELETE on the base path is the cancel.
     */
    @POST("profile/delete-request")
    suspend fun profileDeleteRequest(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Body body: JsonObject): Response<ResponseBody>

    @POST("profile/delete-request/send-confirmation")
    suspend fun profileDeleteRequestSendConfirmation(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<ResponseBody>

    @POST("profile/delete-request/confirm")
    suspend fun profileDeleteRequestConfirm(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Body body: JsonObject): Response<ResponseBody>

    @DELETE("profile/delete-request")
    suspend fun profileDeleteRequestCancel(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<ResponseBody>

    // Catalog

    @GET("stories")
    suspend fun getStories(@Header(FB) fbToken: String): Response<JsonStories>

    @GET("news")
    suspend fun getNews(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<JsonNews>

    @GET("offers/categories")
    suspend fun getNewOfferCategories(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<CategoriesJson>

    @GET("offers")
    suspend fun getNewOffers(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<NewOffersJson>

    @GET("offers/{id}")
    suspend fun getCurrentOffer(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("id") id: Int): Response<NewOffer>

    /**
     * The whole address comes from offerUrl, and only the fbToken header is added.
     */
    @GET
    suspend fun getOffer(@Header(FB) fbToken: String, @Url offerUrl: String): Response<JsonOffer>

    /**
     * Each map entry becomes its own query parameter, and filterRegion repeats its name once per
     * element, so regions 3 and 7 give two filter[region][] parameters; an empty list adds none.
     */
    @GET("offers/filters")
    suspend fun getFilterCategories(
        @Header(FB) fbToken: String,
        @QueryMap options: Map<String, String>,
        @Query("filter[region][]") filterRegion: List<Int>
    ): Response<OffersFilters>

    /**
     * Same path and answer type as getNewOffers, but with the filter query built the same way as
     * in getFilterCategories, and without Authorization.
     */
    @GET("offers")
    suspend fun getFilteredOffers(
        @Header(FB) fbToken: String,
        @QueryMap options: Map<String, String>,
        @Query("filter[region][]") filterRegion: List<Int>
    ): Response<NewOffersJson>

    @GET("catalog/regions")
    suspend fun getCatalogRegions(@Header(FB) fbToken: String, @Query("search") search: String?): Response<CatalogRegions>

    /**
     * The offer id goes into the path, and every options entry becomes a query parameter next to
     * it.
     */
    @GET("offers/{id}/price-changes")
    suspend fun getPriceChangeList(
        @Header(FB) fbToken: String,
        @Header(AUTH) token: String,
        @Path("id") id: Int,
        @QueryMap options: Map<String, String>
    ): Response<PriceChangeJson>

    @GET("search")
    suspend fun search(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Query("query") query: String): Response<Search>

    @GET("search/offers")
    suspend fun searchOffers(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Query("query") query: String): Response<Offers>

    @GET("search/orders")
    suspend fun searchOrders(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Query("query") query: String): Response<Orders>

    @GET("search/faq")
    suspend fun searchFaq(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Query("query") query: String): Response<Faq>

    // Orders

    @POST("orders")
    suspend fun sendOrder(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Body body: JsonObject): Response<JsonOrderAnswer>

    /**
     * offset and limit become query parameters, for example offset=40&limit=20. Authorization
     * comes last in the parameter list, which matters only to positional callers.
     */
    @GET("orders")
    suspend fun getOrdersPageList(
        @Header(FB) fbToken: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Header(AUTH) token: String
    ): Response<OrderJson>

    /**
     * status[] is repeated once per list entry, so two statuses give two status[] parameters
     * beside offset and limit.
     */
    @GET("orders")
    suspend fun getOrdersFilterList(
        @Header(FB) fbToken: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("status[]") status: List<String>,
        @Header(AUTH) token: String
    ): Response<OrderJson>

    /**
     * The order number is a String path value and is percent-encoded, so a slash inside it is
     * escaped instead of starting a new segment.
     */
    @GET("orders/{number}")
    suspend fun getCurrentOrder(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("number") number: String): Response<OrderDetailJson>

    @POST("orders/{number}/cancel")
    suspend fun cancelOrder(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("number") number: String): Response<ResponseBody>

    @GET("orders/{number}/events")
    suspend fun getEventsOrder(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("number") orderNumber: String): Response<EventsOrder>

    @POST("orders/{number}/confirm")
    suspend fun confirmOrder(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("number") orderNumber: String): Response<ResponseBody>

    /**
     * Carries the proposed terms as a JSON body for the order in the path; the answer stays raw.
     */
    @POST("orders/{number}/propose-terms")
    suspend fun proposeTerms(
        @Header(FB) fbToken: String,
        @Header(AUTH) token: String,
        @Path("number") orderNumber: String,
        @Body body: JsonObject
    ): Response<ResponseBody>

    @PATCH("orders/{number}/driver")
    suspend fun changeDriver(
        @Header(FB) fbToken: String,
        @Header(AUTH) token: String,
        @Path("number") orderNumber: String,
        @Body body: JsonObject
    ): Response<ResponseBody>

    /**
     * Takes no order id, only the two headers.
     */
    @GET("sber-business/payment-url")
    suspend fun getSberBusinessPaymentUrl(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<SberBusinessPaymentUrl>

    // Delivery

    @POST("delivery-price")
    suspend fun getDeliveryPrice(@Header(FB) fbToken: String, @Body body: JsonObject): Response<JsonDeliveryPrice>

    @GET("delivery-addresses")
    suspend fun getDeliveryAddresses(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<ListDeliveryAddresses>

    @POST("delivery-addresses")
    suspend fun addDeliveryAddress(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Body body: JsonObject): Response<DeliveryAddress>

    /**
     * A POST with only a path id, so an empty body is sent.
     */
    @POST("delivery-addresses/{id}/main")
    suspend fun setMainDeliveryAddress(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("id") idAddress: String): Response<ResponseBody>

    /**
     * Sends no headers from this interface at all, so the whole geocoder request, including its
     * query, has to be inside geoUrl.
     */
    @GET
    suspend fun getCoordinates(@Url geoUrl: String): Response<GeoJson>

    // Organizations and employees

    @GET("contractors")
    suspend fun getOrganizationsList(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<OrganizationsJson>

    /**
     * Header and path parameters are interleaved here; only their annotations shape the request.
     */
    @GET("contractors/{id}")
    suspend fun getContractorDetail(@Header(FB) fbToken: String, @Path("id") id: Int, @Header(AUTH) token: String): Response<OrganizationDetail>

    @POST("contractors")
    suspend fun addContractor(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Body body: JsonObject): Response<JsonAddContractor>

    @PATCH("contractors/{id}")
    suspend fun editContractor(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("id") id: Int, @Body body: JsonObject): Response<ResponseBody>

    /**
     * The INN goes into the path as a String, so leading zeros survive, which an Int would drop.
     */
    @GET("registry/inn/{inn}")
    suspend fun getInnData(@Header(FB) fbToken: String, @Path("inn") inn: String, @Header(AUTH) token: String): Response<InnJson>

    /**
     * The BIC is also passed as a String, so its leading zeros stay in the path.
     */
    @GET("registry/bank/{bic}")
    suspend fun getBankData(@Header(FB) fbToken: String, @Path("bic") bic: String, @Header(AUTH) token: String): Response<BankJson>

    @GET("employees/hints")
    suspend fun getEmployeeTint(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<EmployeeTintJson>

    /**
     * The contractor id goes into the path; the answer holds the new employee's uuid, a String
     * like the {uuid} that updateEmployee and makeSigner take.
     */
    @POST("contractors/{id}/employees")
    suspend fun addEmployee(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("id") id: Int, @Body body: JsonObject): Response<AddEmployeeServerAnswer>

    /**
     * Fills two path values, {id} with contractorId and {uuid} with employeeUuid, matched by name
     * rather than position.
     */
    @PATCH("contractors/{id}/employees/{uuid}")
    suspend fun updateEmployee(
        @Header(FB) fbToken: String,
        @Header(AUTH) token: String,
        @Path("id") contractorId: Int,
        @Path("uuid") employeeUuid: String,
        @Body body: JsonObject
    ): Response<ResponseBody>

    @POST("contractors/{id}/employees/{uuid}/signer")
    suspend fun makeSigner(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("id") id: Int, @Path("uuid") employeeUuid: String): Response<ResponseBody>

    /**
     * The uuid path value comes before Authorization here; sendAnswer addresses the same
     * moderation uuid.
     */
    @GET("moderation/{uuid}/question")
    suspend fun getQuestion(@Header(FB) fbToken: String, @Path("uuid") uuid: String, @Header(AUTH) token: String): Response<QuestionJson>

    @POST("moderation/{uuid}/answer")
    suspend fun sendAnswer(@Header(FB) fbToken: String, @Path("uuid") uuid: String, @Header(AUTH) token: String, @Body body: JsonObject): Response<ResponseBody>

    // Contracts and settlements

    @GET("contracts")
    suspend fun getContractsList(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<ContractsJson>

    @GET("mutual-settlements")
    suspend fun getMsList(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<MsJson>

    @GET("mutual-settlements/{id}")
    suspend fun getMsDetail(@Header(FB) fbToken: String, @Path("id") id: Int, @Header(AUTH) token: String): Response<JsonMsDetail>

    /**
     * Sends a JSON body for the settlement in the path; the answer stays raw.
     */
    @POST("mutual-settlements/{id}/act")
    suspend fun sendAct(@Header(FB) fbToken: String, @Path("id") id: Int, @Header(AUTH) token: String, @Body body: JsonObject): Response<ResponseBody>

    @GET
    suspend fun downLoadFile(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Url pdfUrl: String): Response<ResponseBody>

    /**
     * Both path values are encoded, so a path value holding a slash becomes one escaped segment,
     * not two.
     */
    @GET("files/{path}/{id}")
    suspend fun downLoadFileWithToken(@Header(FB) fbToken: String, @Path("path") path: String, @Path("id") id: Int, @Header(AUTH) token: String): Response<ResponseBody>

    // Drivers and vehicles

    @GET("drivers")
    suspend fun getDriversList(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<DriversJson>

    @GET("drivers/preferred-groups")
    suspend fun getDriversPreferredGroups(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<JsonPreferredGroups>

    /**
     * JsonAddDriver's id is nullable, so a successful answer may still carry no id.
     */
    @POST("drivers")
    suspend fun addDriver(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Body body: JsonObject): Response<JsonAddDriver>

    /**
     * Driver, vehicle and contractor edits all PATCH an Int id path with a JSON body and return a
     * raw body.
     */
    @PATCH("drivers/{id}")
    suspend fun editDriver(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("id") id: Int, @Body body: JsonObject): Response<ResponseBody>

    @GET("vehicles")
    suspend fun getVehiclesList(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<VehicleJson>

    /**
     * JsonAddVehicle's id is nullable as well, unlike JsonAddContractor's.
     */
    @POST("vehicles")
    suspend fun addVehicle(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Body body: JsonObject): Response<JsonAddVehicle>

    @PATCH("vehicles/{id}")
    suspend fun editVehicle(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("id") id: Int, @Body body: JsonObject): Response<ResponseBody>

    // Support chat

    @GET("chats")
    suspend fun getChatCollection(@Header(FB) fbToken: String, @Header(AUTH) token: String): Response<JsonChatCollection>

    /**
     * Sends fromId and limit as query values next to the chat id in the path.
     */
    @GET("chats/{id}/messages")
    suspend fun getMessageCollection(
        @Header(FB) fbToken: String,
        @Header(AUTH) token: String,
        @Path("id") id: Int,
        @Query("fromId") messageId: Int,
        @Query("limit") messageLimit: Int
    ): Response<JsonMessageCollection>

    /**
     * A POST whose only data is the messageId query parameter; the body sent is empty.
     */
    @POST("chats/{id}/read")
    suspend fun sendLastReadMessage(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("id") id: Int, @Query("messageId") messageId: Int): Response<ResponseBody>

    /**
     * Returns the separate token used for the chat's event stream, not the session token.
     */
    @GET("chats/{id}/token")
    suspend fun getChatToken(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("id") id: Int): Response<JsonChatToken>

    /**
     * The answer is parsed into a ChatMessage rather than left as a raw body.
     */
    @POST("chats/{id}/messages")
    suspend fun sendMessage(@Header(FB) fbToken: String, @Header(AUTH) token: String, @Path("id") id: Int, @Body body: JsonObject): Response<ChatMessage>

    // Help

    @GET("faq")
    suspend fun getFaq(@Header(FB) fbToken: String): Response<FaqJson>

    /**
     * Here id is a String, unlike the Int ids elsewhere; it is percent-encoded into the path as
     * given.
     */
    @GET("faq/{id}")
    suspend fun getFaqDetail(@Header(FB) fbToken: String, @Path("id") id: String): Response<Question>

    companion object {
        const val FB = "fbToken"
        // The value is sent exactly as the caller passes it, so any scheme prefix must already be
        // in the token string.
        const val AUTH = "Authorization"
    }
}
