/*
 * Recycler adapter for instruction pages, each an image resource paired with a text, inflated from
 * item_instruction and filled by position.
 */
package com.android.apps.components.viewpager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.android.apps.R

class InstructionPagerAdapter : RecyclerView.Adapter<InstructionPagerAdapter.ViewHolder>() {
    private val instructions = mutableListOf<Pair<Int, String>>()

    /**
     * Appends at the end and tells the view only about that one new position; for example, the
     * third call notifies position 2.
     */
    fun addInstruction(@DrawableRes image: Int, text: String) {
        instructions.add(image to text)
        notifyItemInserted(instructions.size - 1)
    }

    override fun getItemCount(): Int = instructions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_instruction, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (image, text) = instructions[position]
        holder.image.setImageResource(image)
        holder.text.text = text
    }

    /**
     * Looks up both views once when the row is created, so binding only sets their content.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_instruction)
        val text: TextView = view.findViewById(R.id.text_instruction)
    }
}
