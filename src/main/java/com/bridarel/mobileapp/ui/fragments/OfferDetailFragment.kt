/*
 * Shows one offer in detail. onCreate reads offerId and fuelTitle from the arguments,
 * onViewCreated requests that offer through the activity's OfferViewModel, and parseOfferData
 * fills the views when currentOfferListData reports Success. The loaded offer is kept in `offer`.
 * The order button needs it before handing it to the activity-scoped SendOrderViewModel and
 * navigating to the delivery choice. Error results lead to a not-found dialog, a generic server
 * dialog or the error screen, depending on the parsed error message. Helper functions format
 * dates, byte sizes and the price-change badges.
 */
package com.bridarel.mobileapp.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.BottomSheet
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentOfferDetailBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.newOffers.NewOffer
import com.bridarel.mobileapp.model.newOffers.Photo
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.OfferViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel
import java.text.SimpleDateFormat
import java.text.StringCharacterIterator
import kotlin.properties.Delegates


private const val ARG_PARAM1 = "offerId"
private const val ARG_PARAM2 = "fuelTitle"
private const val ARG_PARAM3 = "referId"

class OfferDetailFragment : Fragment(R.layout.fragment_offer_detail) {
    private var TAG = "OfferDetail"
    private var _binding: FragmentOfferDetailBinding? = null
    /**
     * Reading this before onCreate assigns it throws IllegalStateException. If arguments is null
     * it is never set, and the read in onViewCreated throws.
     */
    private var offerId: Int by Delegates.notNull()
    private val binding get() = _binding!!
    private lateinit var viewModelOffer: OfferViewModel
    private lateinit var fuelTitle: String
    private var referId: String? = null

    /**
     * Scoped to the activity, so the offer set here is still there for the fragments of the order
     * flow.
     */
    private val sendOrderViewModel: SendOrderViewModel by activityViewModels()
    /**
     * Assigned only on a Success with data. The order button checks isInitialized before using it.
     */
    private lateinit var offer: NewOffer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is missing, and orEmpty turns a missing title into an
            // empty string.
            offerId = it.getInt("offerId")
            fuelTitle = it.getString("fuelTitle").orEmpty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOfferDetailBinding.bind(view)
        val mainActivity = activity as MainActivity
        viewModelOffer = mainActivity.viewModelOffer

        val bearerToken = viewModelOffer.fbToken
        val token = viewModelOffer.token.toString()

        // An error left by an earlier offer is dropped, so it is not shown over this one.
        viewModelOffer.clearCurrentOffer()
        viewModelOffer.getCurrentOffer(bearerToken, token, offerId)

        viewModelOffer.currentOfferListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBarCurrentOffer.gone()
                    // A Success without data leaves the screen unfilled and `offer` unset.
                    response.data.let {
                        if (it != null) {
                            offer = it
                            parseOfferData(it)
                            // The current result is cleared once it has been rendered, in the same
                            // way it is cleared before the request.
                            viewModelOffer.clearCurrentOffer()
                        }
                    }
                }
                is Resource.Error -> {
                    (binding.progressBarCurrentOffer).gone()
                    // A non-null message is parsed as error JSON. A null message sends the user to
                    // the error screen, titled with fuelTitle.
                    if (response.message != null) {
                        val errorResponse = response.message.toErrorJson()
                        if (errorResponse != null) {
                            // Only a 404 whose message is exactly "Offer not found" gets the
                            // not-found dialog. Any other 404, any other code such as 500, or a
                            // message that is not valid error JSON gets the generic server dialog.
                            if (errorResponse.code == 404) {
                                if ((errorResponse).message == "Offer not found") {
                                    // context?.let skips the dialog when the fragment is no longer
                                    // attached.
                                    context?.let {
                                        Dialogs.errorModerationDialog(
                                            it, "Продукт не найден"
                                        )
                                    }
                                } else {
                                    context?.let {
                                        Dialogs.serverErrorShowDialog(it)
                                    }
                                }
                            } else {
                                context?.let {
                                    Dialogs.serverErrorShowDialog(it)
                                }
                            }
                        } else {
                            // This branch uses requireContext, which throws if the fragment is
                            // detached, unlike the branches above.
                            Dialogs.serverErrorShowDialog(requireContext())
                        }
                    } else {
                        val bundle = Bundle().apply {
                            putString("heading", fuelTitle)
                        }
                        view.findNavController().navigate(R.id.errorFragment, bundle)
                    }
                }
                is Resource.Loading -> {
                    binding.progressBarCurrentOffer.show()
                }
            }
        }

        binding.chartButton.setOnClickListener {
            val bundle = Bundle().apply {
                val id = offerId
                // The chart screen receives the offer id under the key "id", not "offerId".
                putInt("id", id)
            }

            view.findNavController()
                .navigate(R.id.action_offerDetailFragment_to_chartFragment, bundle)
        }

        binding.makeOrderButton.setOnClickListener {
            // An empty token is treated as not signed in. The dialog offers to go to authorization
            // or registration instead of the order.
            if (token == "") {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("1 шаг - до оформления заказа")
                    .setMessage("Авторизуйтесь или зарегистрируйтесь для оформления заказа")
                    .setNegativeButton("Войти") { _, _ ->
                        view.findNavController().navigate(R.id.authorizationFragment)
                    }
                    .setPositiveButton("Зарегистрироваться") { _, _ ->
                        view.findNavController().navigate(R.id.registrationFragment)
                    }.show()
            } else if (::offer.isInitialized) {
                // Reached only once the offer has loaded. Taps before that, with a token present,
                // do nothing.
                val bundle = Bundle().apply {
                    val fuelTitle = offer.fullName
                    putString("fuelTitle", fuelTitle)
                    putString("type", "order")
                }
                // The offer itself travels through SendOrderViewModel. The bundle carries only the
                // title and the "order" type.
                sendOrderViewModel.setOrderOffer(offer)
                view.findNavController()
                    .navigate(
                        R.id.action_offerDetailFragment_to_fuelOrderDeliveryChoiceFragment,
                        bundle
                    )
            }

        }
        binding.materialToolbarCurrentOffer.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
        binding.materialToolbarCurrentOffer.menu.findItem(R.id.actionShare)
            .setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.actionShare) {
                    // The shared text is a link built from offerId.
                    val link = "https://shop.example/offers/item/$offerId"
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, link)
                        type = "text/plain"
                    }
                    val shareIntent = Intent.createChooser(sendIntent, "Поделиться")
                    startActivity(shareIntent)
                }
                // Returns true for any item, so the click is always treated as consumed.
                true
            }
    }

    /**
     * Fills the screen from one loaded offer. The photo and passport cards are hidden when their
     * data is null. The warehouse card is shown only when a warehouse is present. Prices, price
     * changes, density and CFPP are written as text.
     */
    private fun parseOfferData(currentOffer: NewOffer) {
        val image = currentOffer.photo
        val passport = currentOffer.passport
        if (image != null) {
            binding.photoOffer.show()
            setOfferImage(image)
            if (image != null) {
                // createdAt must match "yyyy-MM-dd HH:mm:ss", otherwise formatDate throws. The
                // card shows it without seconds.
                binding.photoOfferDateText.text = formatDate(image.createdAt)
                // The size is treated as a byte count and shown in SI units, so 1500000 is shown
                // as "1.5 MB".
                binding.photoOfferSizeText.text = humanReadableByteCountSI(image.size.toLong())
                binding.photoOffer.setOnClickListener {
                    val photoSheet = BottomSheet(image.url, "Фото продукта")
                    photoSheet.isCancelable = false

                    val fm = parentFragmentManager
                    val ft = fm.beginTransaction()
                    photoSheet.show(ft, null)
                }
            }
        } else {
            binding.photoOffer.hide()
        }

        if (passport != null) {
            binding.passportOffer.show()
            if (passport !== null) {
                binding.passportOfferDateText.text = formatDate(passport.createdAt)
                binding.passportOfferSizeText.text = humanReadableByteCountSI(passport.size.toLong())
                binding.passportOffer.setOnClickListener {
                    val passportSheet = BottomSheet(passport.url, "Паспорт продукта")
                    passportSheet.isCancelable = false
                    val fm = parentFragmentManager
                    val ft = fm.beginTransaction()
                    passportSheet.show(ft, null)
                }
            }
        } else {
            binding.passportOffer.hide()
        }

        val warehouse = currentOffer.warehouse

        if (warehouse == null) {
            // Hidden first when absent. The block below sets it back to VISIBLE when a warehouse
            // exists, so a reused view always ends up in the right state.
            binding.warehouseCard.visibility = View.GONE
        }

        val fuel = currentOffer.fullName
        val name = currentOffer.name

        // The per-tonne price goes through Formatting.f. The per-litre price uses plain toString.
        val pricePerTon =
            getString(R.string.lastOrderSum, Formatting.f.format(currentOffer.pricePerTonne))

        val pricePerLiter =
            getString(R.string.lastOrderSum, currentOffer.pricePerLiter.toString())
        val priceChangePerTonne = currentOffer.priceChangePerTonne
        val priceChangePerLiter = currentOffer.priceChangePerLiter
        val density = currentOffer.density

        val cfpp = currentOffer.cfpp

        val shippingOptions: List<String> = currentOffer.shippingOptions


//        Склад продавца параметры
        if (warehouse != null) {
            binding.warehouseCard.visibility = View.VISIBLE
            val name = warehouse.name
            val address = warehouse.address
            val region = warehouse.region
            val location = warehouse.location
            binding.textWarehouseName.text = name
            binding.textWarehouseAddress.text = address
            binding.textWarehouseRegion.text = region
            binding.textWarehouseLocation.text = location

            binding.linearWarehouseLocation.setOnClickListener {
                val geolocationText: String? = location
                // location is expected as "lat,lon". For example, "55.7,37.6" becomes
                // geo:0,0?q=55.7,37.6 for a maps app. get(1) needs at least one comma in the text.
                val geolocationSplit = geolocationText?.split(Regex(","))?.toTypedArray()
                val uri = Uri.parse("geo:0,0?q=${geolocationSplit?.get(0)},${geolocationSplit?.get(1)}")
                val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(mapIntent)
            }
        }


        val cleanedShippingOptions = mutableListOf<String>()

        // Only the codes "autoSelf" and "autoDelivery" get labels, and other codes are dropped.
        // For example, ["autoSelf", "rail"] shows only the self-pickup label.
        for (option in shippingOptions) {
            if (option == "autoSelf") {
                cleanedShippingOptions.add("Самовывоз")
            } else if (option == "autoDelivery") {
                cleanedShippingOptions.add("Доставка")
            }
        }
        binding.textShippingOptions.text = cleanedShippingOptions.joinToString(", ")

        binding.materialToolbarCurrentOffer.title = name
        binding.cardTitle.text = fuel
        binding.textPricePerTonne.text = pricePerTon
        binding.textPriceChangePerTonne.text = priceChangePerTonne.toString()
        // Sets the badge text and arrow for the tonne change. It overwrites the plain text set on
        // the line above.
        costChangePerTonne((priceChangePerTonne), binding.textPriceChangePerTonne)

        binding.textPricePerLitre.text = pricePerLiter
        binding.textPriceChangePerLitre.text = priceChangePerLiter.toString()
        costChangePerLitre((priceChangePerLiter), binding.textPriceChangePerLitre)

        binding.textDensity.text = density.toString()
        binding.textCFPP.text = cfpp.toString()
    }

    /**
     * Glide shows the logo while loading, when loading fails, and when the URL is null. The image
     * is center-cropped into fuelImage.
     */
    private fun setOfferImage(imageData: Photo) {
        val imageUrl = imageData.url

        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.symbol_logo)
            .error(R.drawable.symbol_logo)
            .fallback(R.drawable.symbol_logo)
            .transform(CenterCrop())
            .into(binding.fuelImage)
    }

    /**
     * Zero hides the badge. A positive change uses the priceTonneChange string with an up arrow. A
     * negative change shows the raw number, which already carries its minus sign, with a down
     * arrow. For example, 150 is formatted through the resource and -150 is shown as "-150".
     */
    private fun costChangePerTonne(costChange: Int, pricePerTonChange: TextView) {
        val priceTonneChange = getString(R.string.priceTonneChange, costChange.toString())
        when {
            costChange == 0 -> {
                pricePerTonChange.hide()
            }
            costChange > 0 -> {
                pricePerTonChange.show()
                pricePerTonChange.text = priceTonneChange
                pricePerTonChange.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.up_price_change
                    ),
                    null,
                    null,
                    null
                )
            }
            costChange < 0 -> {
                pricePerTonChange.show()
                pricePerTonChange.text = costChange.toString()
                pricePerTonChange.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.down_price_change
                    ),
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Same rules as the tonne version, but for a Double. The else branch catches 0.0 and also NaN,
     * because every comparison with NaN is false.
     */
    private fun costChangePerLitre(costChange: Double, pricePerTonChange: TextView) {
        val priceTonneChange = getString(R.string.priceTonneChange, costChange.toString())
        when {
            costChange > 0 -> {
                pricePerTonChange.show()
                pricePerTonChange.text = priceTonneChange
                pricePerTonChange.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.up_price_change
                    ),
                    null,
                    null,
                    null
                )
            }
            costChange < 0 -> {
                pricePerTonChange.show()
                pricePerTonChange.text = costChange.toString()
                pricePerTonChange.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.down_price_change
                    ),
                    null,
                    null,
                    null
                )
            }
            else -> {
                pricePerTonChange.hide()
            }
        }
    }

    private fun formatDate(value: String): String {
        // Both formats use the device's default time zone and locale. parse throws ParseException
        // when the text does not match the input pattern.
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val outputDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
        val date = inputDateFormat.parse(value)
        return outputDateFormat.format(date).toString()
    }

    /**
     * Returns "N B" when the magnitude is under 1000. Otherwise it divides by 1000 until the value
     * is below 999950, stepping through k, M, G, T, P, E, and prints one decimal of the value
     * divided by 1000. For example, 1500000 divides once to 1500 with 'M', which gives "1.5 MB".
     * String.format uses the default locale, so the decimal separator can be a comma.
     */
    fun humanReadableByteCountSI(bytes: Long): String {
        val unit = 1000
        if (bytes > -unit && bytes < unit) return bytes.toString() + " B"
        val ci = StringCharacterIterator("kMGTPE")
        var bytesCopy = bytes

        // The 999950 limit moves values that would round to "1000.0" up to the next unit. For
        // example, 999950 becomes 999 with 'M', which prints as "1.0 MB" instead of "1000.0 kB".
        while (bytesCopy <= -999950 || bytesCopy >= 999950) {
            bytesCopy /= 1000
            ci.next()
        }

        return String.format("%.1f %cB", bytesCopy / 1000.0, ci.current())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references, because binding must not be used after the view is
        // destroyed.
        _binding = null
    }
}
