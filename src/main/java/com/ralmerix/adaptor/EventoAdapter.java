/*
 * Lays out the events of one match as rows, with the minute in the centre and the player name plus
 * an icon on either the home or the away side. The side is chosen per event by comparing its
 * idPlantilla with the home squad id. The views of the other side are blanked on every bind, so
 * recycled rows never show stale data. The icon is picked from the event's tipo string.
 */
package com.ralmerix.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.pojo.DetallePartido;

import java.util.ArrayList;

/**
 * Clase de tipo RecyclerView.Adaptador que muestra los eventos del partido, cada uno en el lado de su equipo
 */
public class EventoAdapter extends RecyclerView.Adapter<EventoAdapter.EventoHolder> {

    private final Context context;
    private final ArrayList<DetallePartido> values;
    /**
     * Home squad id. Events whose idPlantilla does not equal it are drawn on the away side, and
     * when it is null every event is.
     */
    private final Integer idPlantillaLocal;

    public EventoAdapter(Context context, ArrayList<DetallePartido> values, Integer idPlantillaLocal, Integer idPlantillaVisitante) {
        this.context = context;
        this.values = values;
        this.idPlantillaLocal = idPlantillaLocal;
    }

    @Override
    public EventoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.evento_adapter, parent, false);
        return new EventoHolder(view);
    }

    /**
     * The minute goes in the middle; the player and the icon of the event's kind go on the home
     * side when the event belongs to idPlantillaLocal, else on the away side (idPlantillaVisitante).
     */
    @Override
    public void onBindViewHolder(EventoHolder holder, int position) {
        DetallePartido evento = values.get(position);
        // Example: minuto 45 shows "45'".
        holder.minuto.setText(evento.getMinuto() + "'");

        // equals compares values rather than references, so boxed ids outside the small cached
        // range still match. Example: home id 12 and event idPlantilla 12 give esLocal true.
        boolean esLocal = idPlantillaLocal != null && idPlantillaLocal.equals(evento.getIdPlantilla());
        // The chosen side is filled below; the other side has its text cleared and its icon made
        // INVISIBLE, which keeps the icon's space in the layout.
        TextView jugador = esLocal ? holder.jugadorLocal : holder.jugadorVisitante;
        ImageView icono = esLocal ? holder.iconoLocal : holder.iconoVisitante;
        (esLocal ? holder.jugadorVisitante : holder.jugadorLocal).setText("");
        (esLocal ? holder.iconoVisitante : holder.iconoLocal).setVisibility(View.INVISIBLE);

        jugador.setText(evento.getJugador());
        icono.setVisibility(View.VISIBLE);
        // The known tipo values are "gol", "amarilla" and "roja". The literal is on the left, so a
        // null or unknown tipo falls through to the hidden icon instead of throwing.
        if ("gol".equals(evento.getTipo())) {
            icono.setImageResource(R.drawable.evento_gol);
        } else if ("amarilla".equals(evento.getTipo())) {
            icono.setImageResource(R.drawable.evento_amarilla);
        } else if ("roja".equals(evento.getTipo())) {
            icono.setImageResource(R.drawable.evento_roja);
        } else {
            icono.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * Looks up the five views once per inflated row; each row uses one side's pair and the minute.
     */
    public class EventoHolder extends RecyclerView.ViewHolder {
        ImageView iconoLocal;
        ImageView iconoVisitante;
        TextView jugadorLocal;
        TextView jugadorVisitante;
        TextView minuto;

        EventoHolder(View itemView) {
            super(itemView);
            iconoLocal = (ImageView) itemView.findViewById(R.id.iconoLocal);
            iconoVisitante = (ImageView) itemView.findViewById(R.id.iconoVisitante);
            jugadorLocal = (TextView) itemView.findViewById(R.id.jugadorLocal);
            jugadorVisitante = (TextView) itemView.findViewById(R.id.jugadorVisitante);
            minuto = (TextView) itemView.findViewById(R.id.minuto);
        }
    }
}
