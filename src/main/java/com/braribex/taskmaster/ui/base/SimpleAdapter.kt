/*
 * Provides a RecyclerView adapter base that keeps two lists: originData, a baseline replaced only
 * on request, and data, the list that is shown and counted. Subclasses supply item bindings and
 * view holders. On each bind, the adapter attaches click and long-click listeners that pass the
 * holder's current position to optional callbacks, then lets the holder bind itself. The submit
 * methods replace the lists and differ in how they notify: a diff, a full refresh, a single item,
 * or not at all. Ad-slot helpers place slots every distanceAds + 1 positions starting at
 * positionAdStart, using the LinearLayoutManager captured on attach.
 */
package com.braribex.taskmaster.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braribex.taskmaster.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

abstract class SimpleAdapter<T, VH : SimpleAdapter.ViewHolder, VB : ViewDataBinding>(
  val context: Context
) : RecyclerView.Adapter<VH>(), Filterable, CoroutineScope {

    /**
     * Coroutines launched from this scope run on the main thread, and the context holds no Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private var onDataFiltered: (() -> Unit)? = null

    lateinit var onItemClicked: (Int) -> Unit
    lateinit var onItemPressed: (Int) -> Unit

    lateinit var dataBinding: VB

    lateinit var dataBindingV2: VB

    lateinit var nativeBinding: VB

    lateinit var headerBinding: VB

    open var isShowAds = false

    /**
     * positionAdStart is the adapter position of the first ad slot. Later slots repeat every
     * distanceAds + 1 positions.
     */
    var positionAdStart = 2
    var distanceAds = 5

    val originData = arrayListOf<T>()
    val data = arrayListOf<T>()

    /**
     * Held weakly so the adapter does not keep the view alive. recyclerView is null before
     * attachment or after collection.
     */
    var weakRecyclerView: WeakReference<RecyclerView>? = null
    lateinit var layoutManager: LinearLayoutManager

    private val inflater = LayoutInflater.from(context)

    abstract fun getItemViewId(position: Int): Int

    abstract fun createViewBinding(parent: ViewGroup): VB

    abstract fun getViewHolder(viewType: Int, binding: VB): VH

    private fun runLayoutAnimation(rv: RecyclerView?) {
        rv?.let {
            val context = rv.context
            val controller = AnimationUtils.loadLayoutAnimation(
              context, R.anim.layout_animation
            )
            rv.layoutAnimation = controller
            rv.scheduleLayoutAnimation()
        }
    }

    val lastItemVisible: Int
        get() = layoutManager.findLastVisibleItemPosition()

    open val registerOnItemClickListener: Boolean get() = true

    val recyclerView: RecyclerView? get() = weakRecyclerView?.get()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        weakRecyclerView = WeakReference(recyclerView)
        // The cast throws unless the RecyclerView uses a LinearLayoutManager. lastItemVisible and
        // findPositionAdView throw before this runs.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
    }

    /**
     * Returns the last ad slot position at or before the last visible item. With start 2, distance
     * 5 and last visible 15: endItem is 13, and 13 - 13 % 6 = 12, giving 14. If the last visible
     * item is at or before the start, it returns the start.
     */
    fun findPositionAdView(): Int {
        var startPosition = positionAdStart
        val endItem = lastItemVisible - startPosition
        if (endItem > 0) {
            val numOfAds = endItem - endItem % (distanceAds + 1)
            startPosition += numOfAds
        }
        return startPosition
    }

    // Number of ad slots shown up to the given adapter position
    private fun getAdVisible(position: Int): Int {
        if (!isShowAds) return 0
        val count = position - positionAdStart
        // With start 2, distance 5 and position 9: count is 7, and 7 / 6 + 1 gives 2 slots, at
        // positions 2 and 8.
        return if (count >= 0) (count / (distanceAds + 1)) + 1 else 0
    }

    fun getItem(position: Int): T {
        // The item index is the position minus the ad slots up to it. An out-of-range index falls
        // back to data[0], which throws when data is empty.
        return if (position - getAdVisible(position) in data.indices) data[position - getAdVisible(position)] else data[0]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return getViewHolder(viewType, createViewBinding(parent))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Callbacks are optional lateinit lambdas, so every invocation first checks that they are
     * initialized.
     */
    fun invokeOnItemClicked(position: Int) {
        if (this::onItemClicked.isInitialized) {
            onItemClicked.invoke(position)
        }
    }

    fun invokeOnItemPressed(position: Int) {
        if (this::onItemPressed.isInitialized) {
            onItemPressed.invoke(position)
        }
    }

    fun initializeItemClicked(): Boolean {
        return this::onItemClicked.isInitialized
    }

    fun initializeItemPressed(): Boolean {
        return this::onItemPressed.isInitialized
    }

    fun invokeOnDataFiltered() {
        if (onDataFiltered != null)
            onDataFiltered!!.invoke()
    }

    fun registerOnItemClickListener(holder: ViewHolder) {
        // Listeners are reset on every bind. adapterPosition is read at click time, so it reflects
        // moves since binding.
        holder.itemView.setOnClickListener {
            if (::onItemClicked.isInitialized) {
                onItemClicked.invoke(holder.adapterPosition)
            }
        }
        holder.itemView.setOnLongClickListener {
            if (::onItemPressed.isInitialized) {
                onItemPressed.invoke(holder.adapterPosition)
            }
            // The long click is consumed even when no callback is set.
            true
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (registerOnItemClickListener) {
            registerOnItemClickListener(holder)
        }
        holder.bindViews(position)
    }

    abstract class ViewHolder(itemView: ViewDataBinding) :
      RecyclerView.ViewHolder(itemView.root) {
        abstract fun bindViews(position: Int)
    }

    /**
     * Returning null makes updateList a no-op that changes neither list nor the view.
     */
    open fun getDiffUtilCallback(list: List<T>): BaseDiffUtilCallback<T>? {
        return null
    }

    fun setOnItemPressListener(onItemPressed: (Int) -> Unit) {
        this.onItemPressed = onItemPressed
    }

    fun setOnItemClickListener(onItemClicked: (Int) -> Unit) {
        this.onItemClicked = onItemClicked
    }

    fun setOnDataFilterListener(onDataFiltered: () -> Unit) {
        this.onDataFiltered = onDataFiltered
    }

    fun updateList(list: List<T>, isNeedUpdateOriginData: Boolean) {
        getDiffUtilCallback(list)?.let { callback ->
            val diff = DiffUtil.calculateDiff(callback)
            if (isNeedUpdateOriginData) {
                originData.clear()
                originData.addAll(list)
            }
            data.clear()
            data.addAll(list)
            runLayoutAnimation(recyclerView)
            diff.dispatchUpdatesTo(this@SimpleAdapter)
        }
    }

    @Suppress("unused")
    fun submitListWithoutAnim(list: List<T>, isNeedUpdateOriginData: Boolean) {
        if (isNeedUpdateOriginData) {
            originData.clear()
            originData.addAll(list)
        }
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun submitList(list: List<T>, isNeedUpdateOriginData: Boolean, isAnim: Boolean = true) {
        if (isNeedUpdateOriginData) {
            originData.clear()
            originData.addAll(list)
        }
        data.clear()
        data.addAll(list)
        if (isAnim) {
            runLayoutAnimation(recyclerView)
        }
        notifyDataSetChanged()
    }

    /**
     * The whole list is replaced, but only idx is notified, so other rows keep their old binding
     * until they are rebound.
     */
    fun submitListItem(list: List<T>, isNeedUpdateOriginData: Boolean, idx: Int) {
        if (isNeedUpdateOriginData) {
            originData.clear()
            originData.addAll(list)
        }
        data.clear()
        data.addAll(list)
        notifyItemChanged(idx)
    }

    /**
     * Replaces both lists without notifying, so the caller must refresh the view.
     */
    fun setList(list: List<T>) {
        originData.clear()
        originData.addAll(list)
        data.clear()
        data.addAll(list)
    }

    override fun getFilter(): Filter? {
        return null
    }
}
