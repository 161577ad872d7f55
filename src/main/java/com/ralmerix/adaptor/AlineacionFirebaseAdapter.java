/*
 * Binds a list of Alineacion lineup entries to RecyclerView rows, one TextView per player. lado is
 * fixed at construction and sets both the text order and the gravity of every row, so one adapter
 * instance lays out a single side of the pitch. Showing both teams takes two instances.
 */
package com.ralmerix.adaptor;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.pojo.Alineacion;

import java.util.List;

/**
 * Clase de tipo RecyclerView.Adaptador que muestra los jugadores de un equipo, en su lado del campo
 */
public class AlineacionFirebaseAdapter extends RecyclerView.Adapter<AlineacionFirebaseAdapter.AlineacionHolder> {

    private final Context context;
    private final List<Alineacion> values;
    // "local" o "visitante"
    private final String lado;

    /**
     * values is stored by reference and not copied, so later edits to that list only appear once
     * the RecyclerView is notified of them.
     */
    public AlineacionFirebaseAdapter(Context context, List<Alineacion> values, String lado) {
        this.context = context;
        this.values = values;
        this.lado = lado;
    }

    @Override
    public AlineacionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.alineacion_firebase_adapter, parent, false);
        return new AlineacionHolder(view);
    }

    /**
     * Shows the player's order and name, aligned to the side of the pitch of its team.
     */
    @Override
    public void onBindViewHolder(AlineacionHolder holder, int position) {
        Alineacion jugador = values.get(position);
        // Any lado other than "visitante", null included, is laid out as the home side. Example:
        // orden 7 with nombre N gives "N 7" aligned to the end for the away side, and "7 N"
        // aligned to the start otherwise.
        if ("visitante".equals(lado)) {
            holder.jugador.setGravity(Gravity.END);
            holder.jugador.setText(jugador.getNombre() + " " + jugador.getOrden());
        } else {
            holder.jugador.setGravity(Gravity.START);
            holder.jugador.setText(jugador.getOrden() + " " + jugador.getNombre());
        }
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * Looks up the single TextView once per inflated row, so binding never searches the view tree
     * again.
     */
    public class AlineacionHolder extends RecyclerView.ViewHolder {
        TextView jugador;

        AlineacionHolder(View itemView) {
            super(itemView);
            jugador = (TextView) itemView.findViewById(R.id.jugador);
        }
    }
}
