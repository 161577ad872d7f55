/*
 * Renders the standings list, in which each entry is either a group header or a team row. Both
 * kinds share one layout, and binding switches visibility between the grupo label and the
 * filaEquipo row. Team rows are tinted by position from the Constantes position lists, with one
 * rule set for grouped tables and another for a single table. The crest is loaded through
 * UtilsBandera with the Remote Config flag read from ConfigSingleton, and the same click listener
 * goes on every row, headers included.
 */
package com.ralmerix.adaptor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.helper.Constantes;
import com.ralmerix.helper.UtilsBandera;
import com.ralmerix.pojo.ClasificacionEquipo;
import com.ralmerix.pojo.ConfigSingleton;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Clase de tipo RecyclerView.Adaptador que muestra la clasificación, con las zonas de color y la cabecera de cada grupo
 */
public class ClasificacionAdapter extends RecyclerView.Adapter<ClasificacionAdapter.ClasificacionHolder> {

    /**
     * Prefix that marks a header entry; the text after it is the group name shown. Example:
     * "CABECERAGrupo A" shows "Grupo A".
     */
    private static final String CABECERA = "CABECERA";

    private final Context context;
    private final ArrayList<ClasificacionEquipo> values;
    // Se asigna a cada fila; puede ser null
    private final View.OnClickListener onClick;

    public ClasificacionAdapter(Context context, ArrayList<ClasificacionEquipo> values, View.OnClickListener onClick) {
        this.context = context;
        this.values = values;
        this.onClick = onClick;
    }

    @Override
    public ClasificacionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.clasificacion_adapter, parent, false);
        return new ClasificacionHolder(view);
    }

    /**
     * A row whose group starts with "CABECERA" is the header of the group named after it. A team
     * row gets its zone colour by position: in a group only POSITION_GREEN_CHAMPIONS, in a single
     * table POSITION_GREEN, POSITION_YELLOW and POSITION_RED.
     */
    @Override
    public void onBindViewHolder(ClasificacionHolder holder, int position) {
        ClasificacionEquipo equipo = values.get(position);
        // Set on header rows too, so headers also react to taps; a null onClick leaves the row
        // with no listener, replacing any listener a recycled holder carried.
        holder.itemView.setOnClickListener(onClick);
        // The null check has to come first, because calling startsWith on a null grupo would
        // throw.
        if (equipo.getGrupo() != null && equipo.getGrupo().startsWith(CABECERA)) {
            holder.grupo.setVisibility(View.VISIBLE);
            holder.grupo.setText(equipo.getGrupo().substring(CABECERA.length()));
            holder.filaEquipo.setVisibility(View.GONE);
            // Returning here skips every team field, so a recycled holder keeps its old team data
            // hidden under GONE.
            return;
        }
        // Both visibilities are reset because a recycled holder may have last shown a header.
        holder.grupo.setVisibility(View.GONE);
        holder.filaEquipo.setVisibility(View.VISIBLE);

        // contains(puesto) compares text, so it only matches when the Constantes lists hold String
        // entries such as "1"; position 1 becomes "1" here.
        String puesto = String.valueOf(equipo.getPosicion());
        // Colour resource of the zone, 0 for none
        int zona = 0;
        // Any non-null grupo counts as a grouped table: only the champions zone can apply, and no
        // yellow or red tint is given. Example: position 3 in a group turns green only if "3" is
        // in POSITION_GREEN_CHAMPIONS, and is transparent otherwise.
        if (equipo.getGrupo() != null) {
            if (Arrays.asList(Constantes.POSITION_GREEN_CHAMPIONS).contains(puesto)) zona = R.color.zonaVerde;
        } else if (Arrays.asList(Constantes.POSITION_GREEN).contains(puesto)) {
            zona = R.color.zonaVerde;
        } else if (Arrays.asList(Constantes.POSITION_YELLOW).contains(puesto)) {
            zona = R.color.zonaAmarilla;
        } else if (Arrays.asList(Constantes.POSITION_RED).contains(puesto)) {
            zona = R.color.zonaRoja;
        }
        // Zero means no zone and gives a transparent background. The background is set on every
        // bind so that a recycled row cannot keep another team's colour.
        holder.filaEquipo.setBackgroundColor(zona == 0 ? Color.TRANSPARENT : context.getResources().getColor(zona));

        holder.posicion.setText(puesto);
        holder.equipo.setText(equipo.getEquipo());
        holder.partidosJugados.setText(String.valueOf(equipo.getJugados()));
        holder.partidosGanados.setText(String.valueOf(equipo.getGanados()));
        holder.partidosEmpatados.setText(String.valueOf(equipo.getEmpatados()));
        holder.partidosPerdidos.setText(String.valueOf(equipo.getPerdidos()));
        holder.puntosEquipo.setText(String.valueOf(equipo.getPuntos()));
        // The last argument is read from Remote Config on each bind, so a newly activated value
        // applies to rows bound after it.
        UtilsBandera.cargarBandera(context, holder.escudo, equipo.getEscudo(), ConfigSingleton.getInstance().getESCUDOS_ORIGINALES());
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * Holds every view of the shared layout; header rows use only grupo, and team rows use the
     * rest.
     */
    public class ClasificacionHolder extends RecyclerView.ViewHolder {
        TextView grupo;
        LinearLayout filaEquipo;
        TextView posicion;
        ImageView escudo;
        TextView equipo;
        TextView partidosJugados;
        TextView partidosGanados;
        TextView partidosEmpatados;
        TextView partidosPerdidos;
        TextView puntosEquipo;

        ClasificacionHolder(View itemView) {
            super(itemView);
            grupo = (TextView) itemView.findViewById(R.id.grupo);
            filaEquipo = (LinearLayout) itemView.findViewById(R.id.filaEquipo);
            posicion = (TextView) itemView.findViewById(R.id.posicion);
            escudo = (ImageView) itemView.findViewById(R.id.escudoEquipo);
            equipo = (TextView) itemView.findViewById(R.id.equipo);
            partidosJugados = (TextView) itemView.findViewById(R.id.partidosJugados);
            partidosGanados = (TextView) itemView.findViewById(R.id.partidosGanados);
            partidosEmpatados = (TextView) itemView.findViewById(R.id.partidosEmpatados);
            partidosPerdidos = (TextView) itemView.findViewById(R.id.partidosPerdidos);
            puntosEquipo = (TextView) itemView.findViewById(R.id.puntosEquipo);
        }
    }
}
