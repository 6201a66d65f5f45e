/*
 * A RecyclerView adapter that shows MediaFile thumbnails through Glide and tracks which rows are
 * selected. Selection is stored as adapter positions in selectList. Tapping a thumbnail opens the
 * detail screen for images or hands videos to an external viewer. Tapping the select area toggles
 * the row, reports the change through OnItemClickCallback and rebinds that row. notifyDelete and
 * removeAllSelect empty the selection and rebind every row.
 */
package com.dy.tlfa.wcc.ui.gallery.list.ui

import androidx.navigation.Navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.dy.tlfa.wcc.R

class AdapterGalleryList(
    context: Context,
    list: List<MediaFile>
) :
    RecyclerView.Adapter<AdapterGalleryList.MyViewHolder>() {
    private val TAG: String = "AdapterGalleryList"
    private var mContext: Context = context
    private var mList: List<MediaFile> = list
    private var onItemClickCallback: OnItemClickCallback? = null
    /**
     * Holds positions, not items, so entries stay meaningful only while mList keeps its order.
     */
    private val selectList: MutableList<Int> = ArrayList()

    interface OnItemClickCallback {
        // isAdd is true when the tap left position selected and false when the tap removed it.
        fun onItemClickCall(position: Int, isAdd: Boolean)
    }


    fun setOnItemClickCallback(itemClickCallback: OnItemClickCallback) {
        this.onItemClickCallback = itemClickCallback
    }

    /**
     * The listeners below capture this position, and notifyItemChanged rebinds them with fresh
     * values.
     */
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Exceptions thrown while the request is built are logged, and the row still binds its
        // overlay and selection state.
        try {
            val strPath: String = mList[position].path
            Glide.with(mContext).asDrawable().load(strPath).centerCrop()
                .into(holder.iv_preview)

        } catch (e: Exception) {
            Log.d(TAG, "Exception occur in glide")
        }
        holder.iv_preview.setOnClickListener {
            Log.e(TAG, "iv_preview click: ---" + position + "----")

            // Types match by substring, so "image/jpeg" goes to the detail screen and "video/mp4"
            // goes to the external player; a type containing neither does nothing on tap.
            if (mList[position].type.contains("image")) {
                val action =
                    AlbumListFragmentDirections.actionNavAlbumListToNavAlbumDetail()
                action.photoPath = mList[position].path
                Navigation.findNavController(holder.iv_preview).navigate(action)
            }
            if (mList[position].type.contains("video")) {
                val videoUri: Uri = mList[position].uri
                toPlayVideo(videoUri, mList[position].type)
            }

        }
        if (mList[position].type.isEmpty()) {
            holder.iv_play.visibility = View.GONE
            holder.tvVideoDuration.visibility = View.GONE
        } else {
            // Every non-empty type without "image" shows the play icon and duration, not only
            // video types; a duration of 125000 shows "02:05".
            if (!mList[position].type.contains("image")) {
                holder.iv_play.visibility = View.VISIBLE
                holder.tvVideoDuration.visibility = View.VISIBLE
                holder.tvVideoDuration.text = duration2hhmmss(mList[position].duration)
            } else {
                holder.iv_play.visibility = View.GONE
                holder.tvVideoDuration.visibility = View.GONE
            }
        }
        holder.ll_select.setOnClickListener {
            if (selectList.contains(position)) {
                // Kotlin's remove takes the element here, so it drops the value position, not the
                // entry at that index.
                selectList.remove(position)
            } else {
                selectList.add(position)
            }
            onItemClickCallback?.onItemClickCall(position, selectList.contains(position))

            // The rebind runs the icon update below, so the check mark follows the new state.
            notifyItemChanged(position)
        }

        // The icon is set on every bind because holders are recycled, so a reused view would
        // otherwise keep another row's mark.
        val isContains = selectList.contains(position)
        holder.ivSelect.setImageResource(if (isContains) R.mipmap.ic_item_select else R.mipmap.ic_item_unselect)

    }

    private fun toPlayVideo(uri: Uri, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // NEW_TASK lets startActivity run from a non-Activity context, and together with
        // CLEAR_TASK it clears the target task before launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // 设置最后一个参数类型
        intent.setDataAndType(uri, "video/*")
        // 跳转
        mContext.startActivity(intent)
    }


    /**
     * Hours appear only from one hour up: 3723000 gives "01:02:03", and
     * 125000 gives "02:05".
     */
    fun duration2hhmmss(milliseconds: Long): String {
        var mHour: Int = (milliseconds / 3600000).toInt()
        val mMin: Int = ((milliseconds % 3600000) / 60000).toInt()
        // Leftover milliseconds are truncated, so 59999 gives "00:59".
        val mSecond: Int = (milliseconds % 60000 / 1000).toInt()
        return if (mHour > 0) {
            String.format("%02d:%02d:%02d", mHour, mMin, mSecond)
        } else {
            String.format("%02d:%02d", mMin, mSecond)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * After items are removed, the stored positions no longer match rows, so the selection is
     * dropped and every row rebinds.
     */
    fun notifyDelete() {
        selectList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_view_gallery_list, parent, false)
        return MyViewHolder(itemView)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_preview: ImageView
        var ivSelect: ImageView
        var iv_play: ImageView
        /**
         * The !! makes holder creation throw if the inflated layout lacks this view.
         */
        var tvVideoDuration = itemView.findViewById<TextView>(R.id.tvVideoDuration)!!
        var ll_select = itemView.findViewById<LinearLayout>(R.id.ll_item_gallery)!!

        init {
            this.iv_preview = itemView.findViewById(R.id.iv_item_gallery_list)!!
            this.iv_play = itemView.findViewById(R.id.iv_item_gallery_play)!!
            this.ivSelect = itemView.findViewById(R.id.ivImage_item_gallery_right_top_select)!!
        }
    }

    /**
     * Clears the selection without calling onItemClickCallback, so any listener state kept from
     * earlier callbacks is not updated.
     */
    fun removeAllSelect() {
        selectList.clear()
        notifyDataSetChanged()

    }
}
