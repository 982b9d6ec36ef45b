/*
 * Drives a four-level picker for sector, company, product and service, where each level is a
 * spinner filled from a server list and can be extended through a text dialog that posts a new
 * entry. List fetches go out through ApiRequester with request ids 54 to 57 and inserts with 58 to
 * 61; the fragment passes itself as the callback, and onApiResponse routes each reply by that id
 * to a list parser or an insert handler. Choosing a sector loads its companies, choosing a company
 * loads its products, and choosing a product loads services, so sectorId and companyId must be set
 * before the next fetch runs. When the token has expired, a fetch asks AuthTokenManager for a
 * refresh tagged with an action name, and the broadcast receiver then re-runs the matching fetch.
 * validate reads the four spinners back into ids and hands them, with the topic text, to the host
 * activity's listener.
 */
package app.ui

import app.auth.AuthTokenManager
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.DropDownAdapter
import app.auth.ApiRequester
import app.auth.ServiceUrls
import app.database.AppPreferences
import app.database2.UserDao
import app.databinding2.TextInputBinding as DialogOtherExemptionBinding
import app.databinding2.ExpandableFormBinding as FragmentLpScpsAllocationBinding
import app.listeners.AllocationStepValidator
import app.callbacks.ApiCallback
import app.listeners.ScpsAllocationListener
import app.ui.sheets.AlertDialogFragment
import app.util.CommonUtils
import `in`.privevex.management.R
import `in`.privevex.models.ScpsModel
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections
import app.binding.BindingUtils

/**
 * Acts both as a step the host can validate and as the callback for every request it starts, so
 * all network replies for this screen arrive in onApiResponse.
 */
class ScpsAllocationFragment : Fragment(), AllocationStepValidator, ApiCallback {
    /**
     * Set only when a non-empty sector list arrives. handleSectorInserted updates this adapter in
     * place and never creates one, so a sector added before any list loaded changes no adapter.
     */
    private var sectorAdapter: DropDownAdapter? = null
    /**
     * These three adapters are also created on demand by the insert handlers when still null,
     * because a level can be added to before its list was ever fetched.
     */
    @JvmField var companyAdapter: DropDownAdapter? = null
    @JvmField var productAdapter: DropDownAdapter? = null
    @JvmField var serviceAdapter: DropDownAdapter? = null
    /**
     * Set in onCreateView. Every handler dereferences it with !!, so the handlers, listeners and
     * reply callbacks may only run while the view exists.
     */
    var binding: FragmentLpScpsAllocationBinding? = null

    /**
     * Kept from onAttach and used to build dialogs, adapters and drawables.
     */
    private var attachedContext: Context? = null
    /**
     * Created in onViewCreated and dismissed once a reply has been handled; the error path of
     * onApiResponse dereferences it with !!.
     */
    private var progressDialog: Dialog? = null
    /**
     * After a load this list holds no prompt row while sectorNames has one at index 0, so names[2]
     * pairs with models[1]. After an insert both lists start with a prompt, which is why lookups
     * go by name and not by position.
     */
    var sectorModels: ArrayList<ScpsModel>? = null
    var companyModels: ArrayList<ScpsModel>? = null
    private var productModels: ArrayList<ScpsModel>? = null
    private var serviceModels: ArrayList<ScpsModel>? = null
    private var listener: ScpsAllocationListener? = null
    /**
     * The chosen sector's id, set by the sector listener or by a successful insert and read by
     * fetchCompanies and insertCompany. It is null while the prompt row is selected.
     */
    var sectorId: String?=null
    /**
     * The chosen company's id, read by fetchProducts and insertProduct and cleared when the
     * company spinner returns to its prompt.
     */
    var companyId: String?=null
    /**
     * These four hold the text typed in the add dialog until the insert request body is built.
     */
    private var sectorName = String()
    private var companyName = String()
    private var productName = String()
    private var serviceName = String()
    /**
     * Rows shown in each spinner; index 0 is the "select" prompt once a list has been loaded or an
     * entry added.
     */
    var sectorNames = ArrayList<String>()
    var companyNames = ArrayList<String>()
    var productNames = ArrayList<String>()
    var serviceNames = ArrayList<String>()
    /**
     * Position 0 is the prompt row, so only pos > 0 is a real company. The name is matched against
     * companyModels to find the id because the model list has no prompt after a load. Example:
     * names ["Select Company", "Acme", "Beta"] and models [Acme, Beta]; pos 2 gives "Beta", which
     * matches the second model and sets companyId to its id.
     */
    private var companySelectListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,
                                        view: View?, pos: Int, id: Long) {
                try {
                    if (pos > 0) {
                        val selectedItem = parent!!.getItemAtPosition(pos) as String
                        for (model in companyModels!!) {
                            if (model.scpsName.equals(selectedItem)) {
                                companyId = model.scpsId
                                // The product fetch starts only once a match is found; a name with
                                // no matching model leaves companyId and the product spinner
                                // unchanged.
                                fetchProducts()
                                break
                            }
                        }
                    } else {
                        // Going back to the prompt clears the id and swaps in a prompt-only
                        // product list, so no product of the old company stays selectable.
                        companyId = null
                        productNames = ArrayList()
                        productNames.add(0, BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.product))
                        binding!!.spProduct.adapter = DropDownAdapter(parent!!.context, productNames)
                        binding!!.spProduct.setSelection(0)
                    }
                } catch (e: Exception) {
                    // Any failure, such as a null model list or a missing binding, is logged and
                    // the selection stays as the spinner shows it.
                    e.printStackTrace()
                    AppPreferences.logThrowableWithMessage(e.message, e)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    /**
     * Same name-to-id matching as the company listener, but a real choice sets sectorId and
     * fetches that sector's companies.
     */
    private var sectorSelectListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,
                                        view: View?, pos: Int, id: Long) {
                try {
                    if (pos > 0) {
                        val selectedItem = parent!!.getItemAtPosition(pos) as String
                        for (model in sectorModels!!) {
                            if (model.scpsName.equals(selectedItem)) {
                                sectorId = model.scpsId
                                fetchCompanies()
                                break
                            }
                        }
                    } else {
                        // Clearing the sector resets both lower levels, company and product, to
                        // prompt-only lists; the service spinner keeps its contents, since
                        // services are not tied to a sector.
                        sectorId = null
                        companyNames = ArrayList()
                        companyNames.add(0,
                            BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.company))
                        binding!!.spCompany.adapter = DropDownAdapter(parent!!.context, companyNames)
                        binding!!.spCompany.setSelection(0)
                        productNames = ArrayList()
                        productNames.add(0,
                            BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.product))
                        binding!!.spProduct.adapter = DropDownAdapter(parent.context, productNames)
                        binding!!.spProduct.setSelection(0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppPreferences.logThrowableWithMessage(e.message, e)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    /**
     * Services sit at the bottom of the chain and are read only in validate, so a choice here
     * triggers no further fetch.
     */
    private var serviceSelectListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,
                                        selectedItemView: View?, pos: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    /**
     * Attached to the product spinner only when a product list loads; position 0 is the prompt
     * row.
     */
    private var productSelectListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,
                                        view: View?, pos: Int, id: Long) {
                // a product chosen (as one added) loads the services to pick from
                if (pos > 0) fetchServices()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    /**
     * Each action maps to the fetch of the same name. The same strings are registered in
     * onViewCreated and passed to AuthTokenManager.refreshToken when the token has expired.
     */
    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Any action other than the four registered names falls through the when and does nothing.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "GET_SECTOR" -> fetchSectors()
                "GET_COMPANY" -> fetchCompanies()
                "GET_PRODUCT" -> fetchProducts()
                "GET_SERVICE" -> fetchServices()
            }
        }
    }

    /**
     * Guards against registering twice, since both onViewCreated and onStart call
     * registerScpsReceiver; onStop clears it again.
     */
    private var receiverRegistered = false

    override fun onStop() {
        super.onStop()
        // Pairs with registerReceiver in onViewCreated and onStart. Unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        if (receiverRegistered) {
            activity!!.unregisterReceiver(receiver)
            receiverRegistered = false
        }
    }

    /**
     * Re-registers after onStop so refresh broadcasts reach the fragment once it is visible again;
     * when onViewCreated already registered, the flag makes this call a no-op.
     */
    override fun onStart() {
        super.onStart()
        registerScpsReceiver()
    }

    /**
     * One filter carries all four refresh actions. Registration is on the activity, not the
     * fragment, so activity must be non-null whenever this runs.
     */
    private fun registerScpsReceiver() {
        if (receiverRegistered) return
        val filter = IntentFilter()
        filter.addAction("GET_SECTOR")
        filter.addAction("GET_COMPANY")
        filter.addAction("GET_PRODUCT")
        filter.addAction("GET_SERVICE")
        activity!!.registerReceiver(receiver, filter)
        receiverRegistered = true
    }

    /**
     * Requests the companies of the current sectorId for the selected user's campus; the reply
     * returns as request 55. Without a network it returns silently and sends nothing.
     */
    fun fetchCompanies() {
        try {
            if (!BindingUtils.isNetworkAvailable()) return

            try {
                val userDao = UserDao()
                // With an expired token nothing is sent and the refresh is tagged "GET_COMPANY". Its
                // GET_COMPANY broadcast re-enters this method through the receiver.
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("GET_COMPANY")
                    return
                }
                // Request id 55 is the tag onApiResponse matches to route this reply to
                // handleCompanyResponse.
                val apiRequester = ApiRequester(55, this)
                // The selected user may be null; !! then throws, the inner catch logs it, and no
                // request goes out.
                val selectedUser = userDao.getSelectedUser()!!
                apiRequester.getJsonObjectWithContentType(
                    0,
                    ServiceUrls.MobileEndpoints.companyUrl(selectedUser.campusId, sectorId))
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppPreferences.logThrowableWithMessage(ex.message, ex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Requests products for the current companyId and campus; the reply returns as request 56. It
     * follows the same network and token checks as fetchCompanies, with the refresh tagged
     * "GET_PRODUCT".
     */
    fun fetchProducts() {
        try {
            if (!BindingUtils.isNetworkAvailable()) return

            try {
                val userDao = UserDao()
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("GET_PRODUCT")
                    return
                }
                val apiRequester = ApiRequester(56, this)
                // The URL is built from the id as it stands at this moment, so a later company
                // change does not alter a request already made.
                val companyId = this.companyId
                val selectedUser = userDao.getSelectedUser()!!
                apiRequester.getJsonObjectWithContentType(
                    0,
                    ServiceUrls.MobileEndpoints.productUrl(companyId, selectedUser.campusId))
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppPreferences.logThrowableWithMessage(ex.message, ex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * The first fetch of the screen, called from onViewCreated and again by the GET_SECTOR
     * broadcast after a token refresh; the reply returns as request 54.
     */
    fun fetchSectors() {
        try {
            if (!BindingUtils.isNetworkAvailable()) return

            try {
                val jsonObject = JSONObject()
                val userDao = UserDao()
                jsonObject.put("campus_id", userDao.getSelectedUser()!!.campusId)
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("GET_SECTOR")
                    return
                }
                val apiRequester = ApiRequester(54, this)
                val selectedUser = userDao.getSelectedUser()!!
                apiRequester.getJsonObjectWithContentType(
                    0,
                    ServiceUrls.MobileEndpoints.sectorUrl(selectedUser.campusId))
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppPreferences.logThrowableWithMessage(ex.message, ex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Services depend only on the campus, not on the chosen product, yet this runs after each
     * product choice or product insert and on GET_SERVICE; the reply returns as request 57.
     */
    fun fetchServices() {
        try {
            if (!BindingUtils.isNetworkAvailable()) return

            try {
                val jsonObject = JSONObject()
                val userDao = UserDao()
                jsonObject.put("campus_id", userDao.getSelectedUser()!!.campusId)
                if (AuthTokenManager.isTokenExpired()) {
                    AuthTokenManager.refreshToken("GET_SERVICE")
                    return
                }
                val apiRequester = ApiRequester(57, this)
                val selectedUser = userDao.getSelectedUser()!!
                apiRequester.getJsonObjectWithContentType(
                    0,
                    ServiceUrls.MobileEndpoints.serviceUrl(selectedUser.campusId))
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppPreferences.logThrowableWithMessage(ex.message, ex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Shows a modal text dialog for one level. type becomes the input hint, and add selects the
     * level as listed above updateSelection. The view bound as tvError serves as the OK button and
     * tvLabel as cancel.
     */
    fun showAddDialog(type: String, add: Int) {
        try {
            val dialog = Dialog(attachedContext!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = DataBindingUtil.inflate<DialogOtherExemptionBinding>(
                LayoutInflater.from(attachedContext), R.layout.dialog_other_exemption, null, false)
            dialogBinding.tvHelper.visibility = View.GONE
            dialogBinding.tvError.text = BindingUtils.getString(R.string.strOk)
            dialogBinding.etInput.hint = type
            // Input is capped at 100 characters by the LengthFilter; the counter is hidden, so the
            // limit just stops further typing.
            dialogBinding.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
            dialogBinding.tilInput.isCounterEnabled = false
            dialogBinding.tilInput.counterMaxLength = 100
            dialogBinding.tvError.setOnClickListener { onAddConfirmed(dialogBinding, dialog, add, type) }
            dialogBinding.tvLabel.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(dialogBinding.root)
            // Back presses and outside taps do not close it, so only the two buttons end the
            // dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * The text goes on as typed, an empty string included, and the insert request is started
     * before the dialog closes.
     */
    private fun onAddConfirmed(dialogBinding: DialogOtherExemptionBinding, dialog: Dialog, add: Int, type: String) {
        val value = dialogBinding.etInput.text.toString()
        updateSelection(value, add)
        dialog.dismiss()
    }

    // 1 = sector, 2 = company, 3 = product, 4 = service
    fun updateSelection(value: String, add: Int) {
        when (add) {
            1 -> {
                binding!!.btnSector.text = value
                // String(value.toCharArray()) builds a new String with the same characters as
                // value.
                sectorName = String(value.toCharArray())
                insertSector()
            }
            2 -> {
                binding!!.btnCompany.text = value
                companyName = String(value.toCharArray())
                insertCompany()
            }
            3 -> {
                binding!!.btnProduct.text = value
                productName = String(value.toCharArray())
                insertProduct()
            }
            4 -> {
                binding!!.btnServices.text = value
                serviceName = String(value.toCharArray())
                insertService()
            }
        }
    }

    /**
     * Handles request 58. On the success status with a non-empty LastInsertedId, the new sector
     * joins both lists, they are re-sorted with a fresh prompt row in front, the spinner moves to
     * the new entry and companies for it are fetched. An empty id shows the duplicate message and
     * resets the button to the prompt. Any other status only closes the progress dialog.
     */
    private fun handleSectorInserted(jsonObject: JSONObject) {
        try {
            val dialog = AlertDialogFragment(
                attachedContext!!,
                null,
                null,
                true,
                null)
            if(jsonObject.has("status")){
                val status = jsonObject.getString("status")
                val sectorId = jsonObject.getString("LastInsertedId")
                if(status.equals("PIBMSUCESS", ignoreCase = true)){
                    if(sectorId.isNotEmpty()){
                        val model = ScpsModel()
                        model.scpsId = sectorId
                        model.scpsName = binding!!.btnSector.text.toString()
                        sectorModels!!.add(model)
                        sectorNames.add(binding!!.btnSector.text.toString())
                        // Index 0 is the prompt row, so it is dropped before sorting to keep it
                        // out of the real names. Example: ["Select Sector", "Alpha", "Beta"] plus
                        // "Gamma" becomes ["Alpha", "Beta", "Gamma"], is sorted, and gets the
                        // prompt back at 0. With no list loaded, the new name alone has size 1 and
                        // nothing is removed.
                        if (sectorNames.size > 1) sectorNames.removeAt(0)
                        sectorModels!!.removeAll { it.scpsId == "-1" } // the prompt row, once added
                        Collections.sort(sectorNames, ScpsModel.SORT)
                        Collections.sort(sectorModels, ScpsModel.SORT_BY_A_TO_Z)

                        sectorNames.add(0,
                            BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.sector))
                        // From here on the model list also starts with a prompt model whose id is
                        // "-1", so models and names line up by position; the removeAll above stops
                        // a second insert from stacking prompts.
                        val model2 = ScpsModel()
                        model2.scpsId = "-1"
                        model2.scpsName = BindingUtils.getString(R.string.select) + " " +
                        BindingUtils.getString(R.string.sector)
                        sectorModels!!.add(0, model2)

                        dialog.message = BindingUtils.getString(R.string.sector) + " " +
                                BindingUtils.getString(R.string.added_successfully)
                        dialog.show()
                        // The adapter receives the rebuilt list and is put back on the spinner
                        // only if the spinner holds a different adapter.
                        if (sectorAdapter != null) {
                            sectorAdapter!!.items = sectorNames
                            sectorAdapter!!.notifyDataSetChanged()
                            if (binding!!.spSector.adapter !== sectorAdapter) binding!!.spSector.adapter = sectorAdapter
                        }
                        // Sorting moved the new entry, so it is located by its name, which still
                        // sits on the button.
                        binding!!.spSector.setSelection(
                            sectorNames.indexOf(binding!!.btnSector.text.toString()))

                        // this. is required because the local sectorId taken from the reply
                        // shadows the field.
                        this.sectorId = sectorId
                        fetchCompanies()
                    }else{
                        // A success status with an empty id is reported with the duplicate_scps
                        // message, and the button text goes back to the prompt held in
                        // sectorNames[0].
                        dialog.message = resources.getString(R.string.duplicate_scps,
                            BindingUtils.getString(R.string.sector), BindingUtils.getString(R.string.sector))
                        dialog.show()
                        binding!!.spSector.setSelection(0)
                        binding!!.btnSector.text = sectorNames[0]
                    }
                }else{
                    // No message is shown for a non-success status; only the progress dialog
                    // closes.
                    if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Handles request 59 with the same steps as handleSectorInserted, except that the model list
     * and adapter are created when still null and products for the new company are fetched at the
     * end.
     */
    private fun handleCompanyInserted(jsonObject: JSONObject) {
        try {
            val dialog = AlertDialogFragment(attachedContext!!, null,
                null,
                true,
                null)
            if(jsonObject.has("status")){
                val status = jsonObject.getString("status")
                val companyId = jsonObject.getString("LastInsertedId")
                if(status.equals("PIBMSUCESS", ignoreCase = true)){
                    if(companyId.isNotEmpty()){
                        val model = ScpsModel()
                        model.scpsId = companyId
                        model.scpsName = binding!!.btnCompany.text.toString()
                        // Companies load only after a sector is chosen, so the model list can
                        // still be null when a company is added first.
                        if (companyModels == null) companyModels = ArrayList()
                        companyModels!!.add(model)
                        companyNames.add(binding!!.btnCompany.text.toString())
                        if (companyNames.size > 1) companyNames.removeAt(0)
                        companyModels!!.removeAll { it.scpsId == "-1" } // the prompt row, once added
                        Collections.sort(companyNames, ScpsModel.SORT)
                        Collections.sort(companyModels, ScpsModel.SORT_BY_A_TO_Z)
                        companyNames.add(0,
                            BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.company))
                        val model2 = ScpsModel()
                        model2.scpsId = "-1"
                        model2.scpsName = BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.company)
                        companyModels!!.add(0, model2)
                        dialog.message = BindingUtils.getString(R.string.company) + " " + BindingUtils.getString(R.string.added_successfully)
                        dialog.show()
                        // When no company list has loaded yet, the adapter is created here; the
                        // block below then sets its items and attaches it.
                        if (companyAdapter == null) companyAdapter = DropDownAdapter(attachedContext, companyNames)
                        if (companyAdapter != null) {
                            companyAdapter!!.items = companyNames
                            companyAdapter!!.notifyDataSetChanged()
                            if (binding!!.spCompany.adapter !== companyAdapter) binding!!.spCompany.adapter = companyAdapter
                        }
                        binding!!.spCompany.setSelection(companyNames.indexOf(binding!!.btnCompany.text.toString()))
                        // Storing the new id lets fetchProducts, and a later insertProduct, use
                        // this company.
                        this.companyId = companyId
                        fetchProducts()
                    }else{
                        dialog.message = resources.getString(R.string.duplicate_scps,
                            BindingUtils.getString(R.string.company), BindingUtils.getString(R.string.company))
                        dialog.show()
                        binding!!.spCompany.setSelection(0)
                        binding!!.btnCompany.text = companyNames[0]
                    }
                }else{
                    if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Handles request 60 in the same way as the company insert, then fetches services. No product
     * id is kept in a field; validate later finds it by name in productModels.
     */
    private fun handleProductInserted(jsonObject: JSONObject) {
        try {
            val dialog = AlertDialogFragment(
                attachedContext!!,
                null,
                null, true, null)
            if(jsonObject.has("status")){
                val status = jsonObject.getString("status")
                val productId = jsonObject.getString("LastInsertedId")
                if(status.equals("PIBMSUCESS", ignoreCase = true)){
                    if(productId.isNotEmpty()){
                        val model = ScpsModel()
                        model.scpsId = productId
                        model.scpsName = binding!!.btnProduct.text.toString()
                        if (productModels == null) productModels = ArrayList()
                        productModels!!.add(model)
                        productNames.add(binding!!.btnProduct.text.toString())
                        if (productNames.size > 1) productNames.removeAt(0)
                        productModels!!.removeAll { it.scpsId == "-1" } // the prompt row, once added
                        Collections.sort(productNames, ScpsModel.SORT)
                        Collections.sort(productModels, ScpsModel.SORT_BY_A_TO_Z)
                        productNames.add(0,
                            BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.product))
                        val model2 = ScpsModel()
                        model2.scpsId = "-1"
                        model2.scpsName = BindingUtils.getString(R.string.select) +
                                " " + BindingUtils.getString(R.string.product)
                        productModels!!.add(0, model2)

                        dialog.message = BindingUtils.getString(R.string.product) + " " +
                                BindingUtils.getString(R.string.added_successfully)
                        dialog.show()

                        if (productAdapter == null) productAdapter = DropDownAdapter(attachedContext, productNames)
                        if (productAdapter != null) {
                            productAdapter!!.items = productNames
                            productAdapter!!.notifyDataSetChanged()
                            if (binding!!.spProduct.adapter !== productAdapter) binding!!.spProduct.adapter = productAdapter
                        }
                        binding!!.spProduct.setSelection(productNames.indexOf(binding!!.btnProduct.text.toString()))
                        fetchServices()
                    }else{
                        dialog.message = resources.getString(R.string.duplicate_scps,
                            BindingUtils.getString(R.string.product), BindingUtils.getString(R.string.product))
                        dialog.show()
                        binding!!.spProduct.setSelection(0)
                        binding!!.btnProduct.text = productNames[0]
                    }
                }else{
                    if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Handles request 61 like the other inserts, but reads LastInsertedId only after the status
     * check, and nothing further is fetched, since services are the last level.
     */
    private fun handleServiceInserted(jsonObject: JSONObject) {
        try {
            val dialog = AlertDialogFragment(
                attachedContext!!,
                null,
                null, true, null)
            if(jsonObject.has("status")){
                val status = jsonObject.getString("status")
                if(status.equals("PIBMSUCESS", ignoreCase = true)){
                    val serviceId = jsonObject.getString("LastInsertedId")
                    if(serviceId.isNotEmpty()){
                        val model = ScpsModel()
                        model.scpsId = serviceId
                        model.scpsName = binding!!.btnServices.text.toString()
                        if (serviceModels == null) serviceModels = ArrayList()
                        serviceModels!!.add(model)
                        serviceNames.add(binding!!.btnServices.text.toString())
                        if (serviceNames.size > 1) serviceNames.removeAt(0)
                        serviceModels!!.removeAll { it.scpsId == "-1" } // the prompt row, once added
                        Collections.sort(serviceNames, ScpsModel.SORT)
                        Collections.sort(serviceModels, ScpsModel.SORT_BY_A_TO_Z)
                        serviceNames.add(0,
                            BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.service))
                        val model2 = ScpsModel()
                        model2.scpsId = "-1"
                        model2.scpsName = BindingUtils.getString(R.string.select) +
                                " " + BindingUtils.getString(R.string.service)
                        serviceModels!!.add(0, model2)
                        dialog.message = BindingUtils.getString(R.string.service) + " " +
                                BindingUtils.getString(R.string.added_successfully)
                        dialog.show()
                        if (serviceAdapter == null) serviceAdapter = DropDownAdapter(attachedContext, serviceNames)
                        if (serviceAdapter != null) {
                            serviceAdapter!!.items = serviceNames
                            serviceAdapter!!.notifyDataSetChanged()
                            if (binding!!.spServices.adapter !== serviceAdapter) binding!!.spServices.adapter = serviceAdapter
                        }
                    }else{
                        dialog.message = resources.getString(R.string.duplicate_scps,
                            BindingUtils.getString(R.string.service), BindingUtils.getString(R.string.service))
                        dialog.show()
                        binding!!.spServices.setSelection(0)
                        binding!!.btnServices.text = serviceNames[0]
                    }
                }else{
                    if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * The cast throws ClassCastException unless the host activity implements
     * ScpsAllocationListener; a null activity gives a null listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
        listener = activity as ScpsAllocationListener?
    }

    /**
     * Inflated through data binding; binding must exist before onViewCreated and every later
     * handler touch it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lp_scps_allocation, container, false)
        return binding!!.root
    }

    /**
     * Routes each reply by request id: 54 to 57 are list fetches and 58 to 61 inserts. An error
     * reply only closes the progress dialog, so the spinners keep their contents. Every known id
     * leads to the dismiss at the end; an unknown id returns before it.
     */
    override fun onApiResponse(isError: Boolean, response: Any, requestID: Int) {
        try {
            if(isError){
                if (progressDialog!!.isShowing) progressDialog!!.dismiss()
                return
            }
            // An explicit cast: any other response type throws ClassCastException, which the catch
            // below logs. After it, response is treated as a JSONObject.
            response as JSONObject
            // Built up front but shown only when an insert reply lacks a status key.
            val dialog = AlertDialogFragment(
                attachedContext!!,
                null,
                BindingUtils.getString(R.string.something_wrong), true, null)
            when (requestID) {
                54 -> fetchSectorsResponse(response)
                55 -> handleCompanyResponse(response)
                56 -> handleProductResponse(response)
                57 -> handleServiceStatus(response)
                58 -> {
                    if (response.has("status")) {
                        handleSectorInserted(response)
                    } else {
                        dialog.show()
                    }
                }
                59 -> {
                    if (response.has("status")) {
                        handleCompanyInserted(response)
                    } else {
                        dialog.show()
                    }
                }
                60 -> {
                    if (response.has("status")) {
                        handleProductInserted(response)
                    } else {
                        dialog.show()
                    }
                }
                61 -> {
                    if (response.has("status")) {
                        handleServiceInserted(response)
                    } else {
                        dialog.show()
                    }
                }
                else -> return
            }
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Unlike the other list fetches, this does not compare the status value: any reply that has a
     * status key is parsed. That key alone makes length() at least 1.
     */
    private fun fetchSectorsResponse(jsonObject: JSONObject) {
        try {
            if (jsonObject.has("status")) {
                if (jsonObject.length() > 0) handleSectorResponse(jsonObject)
                if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * The receiver is registered first so that a refresh broadcast triggered by fetchSectors
     * reaches it. The progress dialog exists before any reply can arrive. The name lists start
     * empty, so no stale rows from an earlier view remain.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            registerScpsReceiver()
            progressDialog = BindingUtils.createProgressDialog(attachedContext)
            sectorNames = ArrayList()
            companyNames = ArrayList()
            productNames = ArrayList()
            serviceNames = ArrayList()
            setupDrawables()
            fetchSectors()
            setupListeners()
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Posts the typed company name with the current sector and campus; the reply returns as
     * request 59. When no sector is chosen, sectorId is null and JSONObject.put leaves sector_id
     * out of the body.
     */
    fun insertCompany() {
        try {
            if (!BindingUtils.isNetworkAvailable()) return

            try {
                val jsonObject = JSONObject()
                val userDao = UserDao()
                val selectedUser = userDao.getSelectedUser()!!
                jsonObject.put("campus_id", selectedUser.campusId)
                jsonObject.put("companyName", companyName)
                jsonObject.put("sector_id", sectorId)
                ApiRequester(59, this).postJsonData(
                    1, ServiceUrls.mobileBaseUrl + "MobileAppService/InsertCompany", jsonObject)
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppPreferences.logThrowableWithMessage(ex.message, ex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Posts the typed product name under the current companyId; the reply returns as request 60. A
     * null companyId leaves company_id out of the body in the same way.
     */
    fun insertProduct() {
        try {
            if (!BindingUtils.isNetworkAvailable()) return

            try {
                val jsonObject = JSONObject()
                val userDao = UserDao()
                val selectedUser = userDao.getSelectedUser()!!
                jsonObject.put("campus_id", selectedUser.campusId)
                jsonObject.put("productName", productName)
                jsonObject.put("company_id", companyId)
                ApiRequester(60, this).postJsonData(
                    1, ServiceUrls.mobileBaseUrl + "MobileAppService/InsertProduct", jsonObject)
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppPreferences.logThrowableWithMessage(ex.message, ex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Posts only the campus and the typed sector name, since sectors are the top level; the reply
     * returns as request 58.
     */
    fun insertSector() {
        try {
            if (!BindingUtils.isNetworkAvailable()) {
                return
            }
            try {
                val jsonObject = JSONObject()
                val userDao = UserDao()
                val selectedUser = userDao.getSelectedUser()!!
                jsonObject.put("campus_id", selectedUser.campusId)
                jsonObject.put("sectorName", sectorName)
                ApiRequester(58, this).postJsonData(
                    1, ServiceUrls.mobileBaseUrl + "MobileAppService/InsertSector", jsonObject)
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppPreferences.logThrowableWithMessage(ex.message, ex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Posts the campus and the typed service name with no product id, matching the campus-only
     * service fetch; the reply returns as request 61.
     */
    fun insertService() {
        try {
            if (!BindingUtils.isNetworkAvailable()) return

            try {
                val jsonObject = JSONObject()
                val userDao = UserDao()
                val selectedUser = userDao.getSelectedUser()!!
                jsonObject.put("campus_id", selectedUser.campusId)
                jsonObject.put("serviceName", serviceName)
                ApiRequester(61, this).postJsonData(
                    1, ServiceUrls.mobileBaseUrl + "MobileAppService/InsertService", jsonObject)
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppPreferences.logThrowableWithMessage(ex.message, ex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Each picker button gets its level icon on the left and a drop-down arrow on the right, so it
     * reads as a selector; the topic field gets only a left icon.
     */
    private fun setupDrawables() {
        binding!!.btnSector.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(attachedContext!!, R.drawable.ic_sector),
            null,
            ContextCompat.getDrawable(attachedContext!!, R.drawable.ic_arrow_drop_down),
            null)
        binding!!.btnCompany.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(attachedContext!!, R.drawable.ic_company),
            null,
            ContextCompat.getDrawable(attachedContext!!, R.drawable.ic_arrow_drop_down),
            null)
        binding!!.btnProduct.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(attachedContext!!, R.drawable.ic_products),
            null,
            ContextCompat.getDrawable(attachedContext!!, R.drawable.ic_arrow_drop_down),
            null)
        binding!!.btnServices.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(attachedContext!!, R.drawable.ic_services),
            null,
            ContextCompat.getDrawable(attachedContext!!, R.drawable.ic_arrow_drop_down),
            null)
        binding!!.edtTopic.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(attachedContext!!, R.drawable.ic_services),
            null,
            null,
            null)
    }

    /**
     * Each button opens the add dialog with the level number that updateSelection expects, from 1
     * for sector to 4 for service. The two expand images and the filter view itself all toggle the
     * same expandable section.
     */
    private fun setupListeners() {
        binding!!.switchActive.setOnCheckedChangeListener(ToggleCheckedListener(this))
        binding!!.btnSector.setOnClickListener { showAddDialog(
            BindingUtils.getString(R.string.add_section),
            1) }
        binding!!.btnCompany.setOnClickListener { showAddDialog(
            BindingUtils.getString(R.string.add_company),
            2) }
        binding!!.btnProduct.setOnClickListener { showAddDialog(
            BindingUtils.getString(R.string.add_products),
            3) }
        binding!!.btnServices.setOnClickListener { showAddDialog(
            BindingUtils.getString(R.string.add_service), 4) }
        binding!!.imgClear.setOnClickListener { binding!!.edtTopic.setText("") }
        binding!!.imgExpandFirst.setOnClickListener(View.OnClickListener { binding!!.expandFilter.toggle() })
        binding!!.imgExpandSecond.setOnClickListener { binding!!.expandFilter.toggle() }
        binding!!.expandFilter.setOnClickListener { binding!!.expandFilter.toggle() }
    }

    /**
     * Only the success status leads to parsing. That path returns early, but onApiResponse still
     * closes the progress dialog after this returns.
     */
    private fun handleCompanyResponse(jsonObject: JSONObject) {
        try {
            if(jsonObject.has("status")){
                val status = jsonObject.getString("status")
                if(status.equals("PIBMSUCESS", ignoreCase = true)){
                    handleCompanyList(jsonObject)
                    return
                }
                if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    override fun validate(): Boolean {
        // Each choice is matched back to its model by name, as the selection listeners do: after
        // an insert the model list also holds the prompt, so positions no longer line up. A
        // spinner left on the prompt (position 0) yields an empty id.
        val sectorId = idOf(binding!!.spSector, sectorModels)
        val companyId = idOf(binding!!.spCompany, companyModels)
        val productId = idOf(binding!!.spProduct, productModels)
        val serviceId = idOf(binding!!.spServices, serviceModels)

        val topic = binding!!.edtTopic.text.toString()
        // The argument order is sector, product, company, topic, service, which follows
        // submitAllocation's parameters and not the order of the levels.
        listener!!.submitAllocation(sectorId, productId, companyId, topic, serviceId)
        // It returns false whatever was chosen; the values reach the host only through the
        // listener call.
        return false
    }

    /**
     * Example: the spinner on "Beta" at position 2 with models [Alpha "1", Beta "2"] returns "2".
     * Position 0, a null model list or a name with no matching model each return an empty string.
     */
    private fun idOf(spinner: android.widget.Spinner, models: List<ScpsModel>?): String {
        if (spinner.selectedItemPosition <= 0) return ""
        val name = spinner.selectedItem as String
        return models?.firstOrNull { it.scpsName == name }?.scpsId ?: ""
    }

    /**
     * Same flow as handleCompanyResponse for request 56: only the success status leads to
     * handleProductList.
     */
    private fun handleProductResponse(jsonObject: JSONObject) {
        try {
            if(jsonObject.has("status")){
                val status = jsonObject.getString("status")
                if(status.equals("PIBMSUCESS", ignoreCase = true)){
                    handleProductList(jsonObject)
                    return
                }
                if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Same flow for request 57: only the success status leads to handleServiceResponse.
     */
    private fun handleServiceStatus(jsonObject: JSONObject) {
        try {
            if(jsonObject.has("status")){
                val status = jsonObject.getString("status")
                if(status.equals("PIBMSUCESS", ignoreCase = true)){
                    handleServiceResponse(jsonObject)
                    return
                }
                if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Rebuilds both sector lists from sectorList, using sector_id and sectorName for each entry.
     */
    private fun handleSectorResponse(jsonObject: JSONObject) {
        try {
            sectorModels = ArrayList()
            sectorNames = ArrayList()
            val jsonArray = jsonObject.getJSONArray("sectorList")
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val model = jsonArray.getJSONObject(i)
                    val scpsModel = ScpsModel()
                    val text = CommonUtils.valueOrNA(model.getString("sector_id"))
                    val text2 = CommonUtils.valueOrNA(model.getString("sectorName"))
                    scpsModel.scpsId = text
                    scpsModel.scpsName = text2
                    sectorModels!!.add(scpsModel)
                    sectorNames.add(text2)
                }
                // The models get no prompt row here, so name position i matches model position i -
                // 1; the listeners and idOf therefore match by name.
                Collections.sort(sectorModels, ScpsModel.SORT_BY_A_TO_Z)
                Collections.sort(sectorNames, ScpsModel.SORT)
                sectorNames.add(0,
                    BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.sector))
                sectorAdapter = DropDownAdapter(attachedContext, sectorNames)
                binding!!.spSector.adapter = sectorAdapter
                // The listener is attached after the adapter and only for a non-empty list, so
                // choosing a sector only works once real sectors have loaded.
                binding!!.spSector.onItemSelectedListener = sectorSelectListener
            } else {
                sectorAdapter = DropDownAdapter(attachedContext, sectorNames)
                sectorAdapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Rebuilds the service lists from serviceList, using service_id and serviceName. Only a
     * non-empty list gets a prompt row, an adapter on the spinner and the listener.
     */
    private fun handleServiceResponse(jsonObject: JSONObject) {
        try {
            val jsonArray = jsonObject.getJSONArray("serviceList")
            this.serviceNames = ArrayList()
            serviceModels = ArrayList()
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val model = jsonArray.getJSONObject(i)
                    val scpsModel = ScpsModel()
                    val text = CommonUtils.valueOrNA(model.getString("service_id"))
                    val text2 = CommonUtils.valueOrNA(model.getString("serviceName"))
                    scpsModel.scpsId = text
                    scpsModel.scpsName = text2
                    serviceModels!!.add(scpsModel)
                    this.serviceNames.add(text2)
                }
                Collections.sort(serviceModels, ScpsModel.SORT_BY_A_TO_Z)
                Collections.sort(this.serviceNames, ScpsModel.SORT)
                this.serviceNames.add(0,
                    BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.service))
                serviceAdapter = DropDownAdapter(attachedContext, this.serviceNames)
                binding!!.spServices.setAdapter(serviceAdapter)
                binding!!.spServices.setOnItemSelectedListener(serviceSelectListener)
                return
            }
            DropDownAdapter(attachedContext, this@ScpsAllocationFragment.serviceNames).notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Rebuilds the company lists from companyList. Unlike the sector and service parsers there is
     * no empty check, so an empty list still yields a prompt-only spinner, which clears the
     * companies of the previous sector.
     */
    private fun handleCompanyList(jsonObject: JSONObject) {
        try {
            val jsonArray = jsonObject.getJSONArray("companyList")
            companyNames = ArrayList()
            companyModels = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val model = jsonArray.getJSONObject(i)
                val scpsModel = ScpsModel()
                val text = CommonUtils.valueOrNA(model.getString("company_id"))
                val text2 = CommonUtils.valueOrNA(model.getString("companyName"))
                scpsModel.scpsId = text
                scpsModel.scpsName = text2
                companyModels!!.add(scpsModel)
                companyNames.add(text2)
            }
            Collections.sort(companyModels, ScpsModel.SORT_BY_A_TO_Z)
            Collections.sort(companyNames, ScpsModel.SORT)
            companyNames.add(0,
                BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.company))
            companyAdapter = DropDownAdapter(attachedContext, companyNames)
            binding!!.spCompany.adapter = companyAdapter
            // The listener is set again after each load, so choosing one of the new companies
            // fetches its products.
            binding!!.spCompany.onItemSelectedListener = companySelectListener
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * Rebuilds the product lists from productList; as with companies, an empty list leaves only
     * the prompt, so products of an earlier company disappear.
     */
    private fun handleProductList(jsonObject: JSONObject) {
        try {
            val jsonArray = jsonObject.getJSONArray("productList")
            productNames = ArrayList()
            productModels = ArrayList()
            for (i in 0 until jsonArray.length()) {
                val model = jsonArray.getJSONObject(i)
                val scpsModel = ScpsModel()
                val text = CommonUtils.valueOrNA(model.getString("product_id"))
                val text2 = CommonUtils.valueOrNA(model.getString("productName"))
                scpsModel.scpsId = text
                scpsModel.scpsName = text2
                productModels!!.add(scpsModel)
                productNames.add(text2)
            }
            Collections.sort(productModels, ScpsModel.SORT_BY_A_TO_Z)
            Collections.sort(productNames, ScpsModel.SORT)
            productNames.add(0,
                BindingUtils.getString(R.string.select) + " " + BindingUtils.getString(R.string.product))
            productAdapter = DropDownAdapter(attachedContext, productNames)
            binding!!.spProduct.setAdapter(productAdapter)
            binding!!.spProduct.setOnItemSelectedListener(productSelectListener)
        } catch (e: Exception) {
            e.printStackTrace()
            AppPreferences.logThrowableWithMessage(e.message, e)
        }
    }

    /**
     * newInstance takes no arguments; all state is filled in later through the lifecycle methods
     * and server replies.
     */
    companion object {
        @JvmStatic
        fun newInstance(): ScpsAllocationFragment {
            return ScpsAllocationFragment()
        }
    }
}
