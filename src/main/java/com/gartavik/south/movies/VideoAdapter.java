package com.gartavik.south.movies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class VideoAdapter extends ArrayAdapter<Itemdata> {

    public VideoAdapter(Context context, ArrayList<Itemdata> items) {
        super(context, R.layout.video_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.video_item, parent, false);
        }
        TextView name = convertView.findViewById(R.id.name);
        name.setText(getItem(position).getName());
        return convertView;
    }
}
