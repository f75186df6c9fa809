/*
 * Shows the device's non-GIF images from MediaStore in a list, lets the user tick them with
 * numbered badges in tick order, and hands the ticked images to a callback on Done. init builds
 * the adapter, wires the buttons and checkbox handler, fills listImage through loadPhotoAlbums and
 * only then submits it. The adapter's listImageSelected is the shared selection state: the
 * checkbox handler edits it and Done passes it out. Register the callback with
 * onClickImageFeedbackListener before the user can press Done. onCreateDialog makes the window
 * full screen and animated.
 */
package com.braribex.taskmaster.ui.component.persion.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import com.braribex.taskmaster.R
import com.braribex.taskmaster.data.model.Image
import com.braribex.taskmaster.databinding.DialogSelectImageFeedbackBinding
import com.braribex.taskmaster.ui.base.BaseDialogFragment
import com.braribex.taskmaster.ui.component.persion.view.adapter.SelectImageAdapter
import java.util.Collections

class SelectImageFeedbackDialog : BaseDialogFragment<DialogSelectImageFeedbackBinding>() {
    private lateinit var adapter: SelectImageAdapter

    /**
     * Stays null until onClickImageFeedbackListener is called; while null, Done neither calls back
     * nor dismisses.
     */
    private var onClickDone: ((ArrayList<Image>) -> Unit)? = null

    /**
     * Filled by loadPhotoAlbums and shown by init; the dialog adds to it and never clears it.
     */
    private var listImage: ArrayList<Image> = ArrayList()

    override fun getLayoutId(): Int = R.layout.dialog_select_image_feedback

    @SuppressLint("NotifyDataSetChanged")
    override fun init(view: View) {
        adapter = SelectImageAdapter(requireContext(), true)
        dataBinding.lstImage.hasFixedSize()
        dataBinding.lstImage.adapter = adapter

        dataBinding.btnBack.setOnClickListener {
            dismiss()
        }

        dataBinding.btnDone.setOnClickListener {
            onClickDone?.also {
                // Passes the adapter's own selection list in tick order.
                it.invoke(adapter.listImageSelected)
                dismiss()
            }
        }

        // Keeps numberSelected 1-based and equal to the image's position in listImageSelected plus
        // one; unselected images hold 0.
        adapter.onClickCheckBoxListener {
            val image = adapter.getItem(it)
            image.isSelected = !image.isSelected
            if (image.isSelected) {
                adapter.listImageSelected.add(image)
                image.numberSelected = adapter.listImageSelected.size
            } else {
                // Shift down the selection numbers of the images picked after this one
                if (image.numberSelected != adapter.listImageSelected.size) {
                    // With A=1, B=2, C=3 ticked, unticking A gives numberSelected 1 and size 3, so
                    // indexes 1 and 2 make B 1 and C 2.
                    for (i in image.numberSelected until adapter.listImageSelected.size) {
                        val itemImage = adapter.listImageSelected[i]
                        itemImage.numberSelected -= 1
                    }
                }
                // Removal must follow the renumbering, because the loop uses numberSelected as an
                // index into the list that still holds this image.
                adapter.listImageSelected.remove(image)
                image.numberSelected = 0
            }
            // A full refresh is used because unticking one image can change the numbers shown on
            // others.
            adapter.notifyDataSetChanged()
        }

        // Must run before submitList, since it fills listImage.
        loadPhotoAlbums()

        adapter.submitList(listImage, true)
    }

    @SuppressLint("Range")
    fun loadPhotoAlbums(): ArrayList<Image> {
        val list = ArrayList<Image>()
        val albums = LinkedHashMap<String, Image>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
        )
        // Skip GIF images
        val selection = MediaStore.Images.Media.MIME_TYPE + "!=?"
        // Rows whose MIME type matches the type MimeTypeMap gives for "gif" are excluded.
        val selectionArgs = arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif"))
        // The query is ordered by date taken, but listImage is re-sorted by date added below.
        val sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC"
        val cursor = requireContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )
        if (cursor != null && cursor.count > 0) {
            if (cursor.moveToFirst()) {
                val albumCol = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val displayColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val dateModifiedColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                do {
                    val name = cursor.getString(albumCol);
                    if (name == null) {
                        // In a do-while, continue jumps to the moveToNext check, so rows with no
                        // bucket name are skipped.
                        continue
                    }
                    val dateModified = cursor.getLong(dateModifiedColumn)
                    val path = cursor.getString(displayColumn)
                    val image = Image().apply {
                        this.path = path
                        this.lastModified = dateModified
                    }
                    // Images go into the listImage field, not into the returned list.
                    listImage.add(image)
                } while (cursor.moveToNext())
            }
            list.addAll(albums.values)
        }
        cursor!!.close()
        // Orders images newest first by date added.
        if (listImage.size > 1) {
            Collections.sort(listImage, LastModifiedComparator())
        }
        return list
    }

    fun onClickImageFeedbackListener(onClickDone: (ArrayList<Image>) -> Unit) {
        this.onClickDone = onClickDone
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.also {
            it.setWindowAnimations(R.style.DialogAnimation)
        }
        return dialog
    }

    class LastModifiedComparator : Comparator<Image> {

        override fun compare(a: Image, b: Image): Int {
            // Compares b to a, so 200 sorts before 100.
            return b.lastModified.compareTo(a.lastModified)
        }

    }
}
