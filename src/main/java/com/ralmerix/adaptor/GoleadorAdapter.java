/*
 * Shows the scorers list as rows of name, team and goal count, in the order the list already has.
 * The adapter does no sorting or ranking, so the caller must pass the list in the order it wants
 * shown.
 */
package com.ralmerix.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.pojo.goleadores;

import java.util.ArrayList;

/**
 * Clase de tipo RecyclerView.Adaptador que muestra los goleadores en el orden recibido
 */
public class GoleadorAdapter extends RecyclerView.Adapter<GoleadorAdapter.GoleadorHolder> {

    private final Context context;
    private final ArrayList<goleadores> values;

    /**
     * The list is kept by reference, so the RecyclerView must be notified of any later change
     * before it redraws.
     */
    public GoleadorAdapter(Context context, ArrayList<goleadores> values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public GoleadorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.goleador_adapter, parent, false);
        return new GoleadorHolder(view);
    }

    @Override
    public void onBindViewHolder(GoleadorHolder holder, int position) {
        goleadores goleador = values.get(position);
        holder.nombre.setText(goleador.getNombre());
        holder.equipo.setText(goleador.getEquipo());
        // String.valueOf matters here: if goles is an int, setText(int) would read the number as a
        // string resource id and fail to find it.
        holder.goles.setText(String.valueOf(goleador.getGoles()));
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * Caches the three TextViews of a row so each bind only sets text.
     */
    public class GoleadorHolder extends RecyclerView.ViewHolder {
        TextView nombre;
        TextView equipo;
        TextView goles;

        GoleadorHolder(View itemView) {
            super(itemView);
            nombre = (TextView) itemView.findViewById(R.id.nombre);
            equipo = (TextView) itemView.findViewById(R.id.equipo);
            goles = (TextView) itemView.findViewById(R.id.goles);
        }
    }
}
