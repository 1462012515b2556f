/*
 * Runs a search screen over downloaded media, where typing a query and pressing the keyboard's
 * done action hands the text to SearchViewModel and shows a "searching for" message. Four
 * view-model streams come back through the companion helpers: one fills the result adapter, and
 * the others toggle the loading, empty and idle views. Emptying the field, by typing or with the
 * clear button, returns the view model to its idle state. The binding exists only between
 * onCreateView and onDestroyView, and onViewCreated wires the list, clicks, observers and text
 * listeners inside that window.
 */
package com.garterix.instagram.downloader.screen.download.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.databinding.FragmentSearchBinding
import com.garterix.instagram.downloader.screen.base.BaseFragment
import com.garterix.instagram.downloader.screen.download.search.adapter.SearchAdapter
import app.media.getBaseApplication
import app.util2.navigateWithPermission
import app.util2.ViewUtilKt.setClickListeners
import app.util2.setVisibleIf
import app.util2.setVisibleItem
import app.util2.showKeyboard
import app.search2.SearchListeners
import app.download.model.ImageItem
import app.search3.SearchItem
import app.download.model.PostData
import app.download.model.VideoItem
import app.search.PhotoPreviewDirections
import app.search.PostPreviewDirections
import app.search.VideoPreviewDirections

class SearchFragment : BaseFragment(), View.OnClickListener {
    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * fails on the !! in the getter.
     */
    private var _binding: FragmentSearchBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the query and results survive view recreation, and it is built
     * through SearchFactory with the base application.
     */
    private val viewModel: SearchViewModel by viewModels {
        SearchFactory(getBaseApplication())
    }

    /**
     * Lazy and held by the fragment, so one adapter is reused across view recreations; each item
     * kind is routed to its matching click method by reference.
     */
    private val searchAdapter by lazy {
        SearchAdapter(
            SearchListeners(
                ::onPostClicked,
                ::onVideoClicked,
                ::onImageClicked
            )
        )
    }

    /**
     * Each click handler builds preview directions from the clicked item's id and hands them to
     * navigateWithPermission.
     */
    fun onImageClicked(image: ImageItem) {
        navigateWithPermission(PhotoPreviewDirections(image.id))
    }

    fun onPostClicked(post: PostData) {
        navigateWithPermission(PostPreviewDirections(post.id))
    }

    fun onVideoClicked(video: VideoItem) {
        navigateWithPermission(VideoPreviewDirections(video.id))
    }

    private fun back() {
        findNavController().navigateUp()
    }

    /**
     * Clearing the field also fires the text watcher with empty text, so the watcher calls
     * clearTextSearch and reopens the keyboard as well.
     */
    private fun clearText() {
        binding.edtTxt.text?.clear()
        viewModel.clearTextSearch()
    }

    /**
     * The fragment itself is the listener for both buttons, and onClick tells them apart by view
     * id.
     */
    private fun initOnClick() {
        setClickListeners(this, binding.back, binding.clearText)
    }

    private fun initRecyclerView() {
        binding.resultRv.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = searchAdapter
        }
    }

    /**
     * Hides the keyboard, sets the query, then fills the progress label; for the query "cat" the
     * searching_for string is formatted with "cat".
     */
    private fun searchFile(text: String) {
        binding.edtTxt.let { edtTxt ->
            val imm = edtTxt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A flags value of 0 hides the keyboard with no extra conditions.
            imm.hideSoftInputFromWindow(edtTxt.windowToken, 0)
        }

        viewModel.search(text)

        binding.progressTxt.let { progressTxt ->
            progressTxt.text = getString(R.string.searching_for).format(text)
        }
    }

    private fun listenerEventView() {
        binding.apply {
            // An empty field puts the view model back to idle and reopens the keyboard; the clear
            // button is shown only while there is text.
            edtTxt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        viewModel.clearTextSearch()
                        edtTxt.showKeyboard()
                    }
                    clearText.setVisibleItem(!s.isNullOrEmpty())
                }
            })

            // Searches only on the done action with non-blank trimmed text, so "  " trims to ""
            // and returns false, leaving the event to default handling.
            edtTxt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    val text = textView?.text.toString().trim()
                    return if (actionId == EditorInfo.IME_ACTION_DONE && text.isNotEmpty()) {
                        searchFile(text)
                        true
                    } else {
                        false
                    }
                }
            })
        }
    }

    private fun observerData() {
        // Inside with(binding), this is the binding, which is why the fragment itself is passed by
        // its qualified name for the list observer.
        with(binding) {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and are added again on the next onViewCreated.
            viewModel.searchItems.observe(viewLifecycleOwner) { list ->
                submitSearchResults(this@SearchFragment, list)
            }
            viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                onToggleChanged(this, isLoading)
            }
            viewModel.empty.observe(viewLifecycleOwner) { isEmpty ->
                setEmptyTextVisibility(this, isEmpty)
            }
            viewModel.idle.observe(viewLifecycleOwner) { isShow ->
                setDescriptionVisibility(this, isShow)
            }
        }
    }

    companion object {
        @JvmStatic
        fun submitSearchResults(fragment: SearchFragment, list: List<SearchItem>?) = with(fragment) {
            // A null list leaves the adapter showing its previous items.
            if (list != null) {
                searchAdapter.submitList(list)
            }
        }

        @JvmStatic
        fun onToggleChanged(binding: FragmentSearchBinding, isLoading: Boolean) = with(binding) {
            // The spinner and the progress label always share one visibility.
            loadingProgress.setVisibleIf(isLoading)
            progressTxt.setVisibleIf(isLoading)
        }

        @JvmStatic
        fun setEmptyTextVisibility(binding: FragmentSearchBinding, isEmpty: Boolean?) = with(binding) {
            // Null counts as hidden; the view model emits null while idle or loading.
            emptyTxt.setVisibleIf(isEmpty == true)
        }

        @JvmStatic
        fun setDescriptionVisibility(binding: FragmentSearchBinding, isShow: Boolean) = with(binding) {
            descriptionInputTxt.setVisibleIf(isShow)
        }
    }

    override fun onClick(view: View?) {
        // A null view or an unknown id matches no branch and is ignored.
        when (view?.id) {
            binding.back.id -> {
                back()
            }
            binding.clearText.id -> {
                clearText()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment holds none while it has no view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keyboard opens on entry; the list and click listeners are set up before the
        // observers start delivering data.
        binding.edtTxt.showKeyboard()
        initRecyclerView()
        initOnClick()
        observerData()
        listenerEventView()
    }
}
