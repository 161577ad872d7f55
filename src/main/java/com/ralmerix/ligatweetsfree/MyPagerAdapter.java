/*
 * Supplies the three tabs of a match screen: index 0 is the lineups, 1 the events, and any other
 * index the head-to-head history. Each fragment is built from Partido's static fields at the
 * moment the pager asks for it, so those fields must be filled before the pager is attached.
 * Titles come from TITULOS in the same order as the switch.
 */
package com.ralmerix.ligatweetsfree;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ralmerix.ligaTweetsFree.R;

/**
 * Pestañas del partido: alineaciones, eventos e histórico, creadas con los datos que Partido guarda
 * en sus campos estáticos.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count, and its order has to follow the cases in getItem.
     */
    private static final int[] TITULOS = new int[]{R.string.alineaciones, R.string.eventos, R.string.historico};

    private final Context context;

    public MyPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager does not already hold that
        // page's fragment. Later changes to Partido's fields therefore do not reach fragments that
        // were already created.
        switch (position) {
            case 0:
                return AlineacionFragment.newInstance(Partido.listaAlineacion, Partido.escudoLocal, Partido.escudoVisitante,
                        Partido.equipoLocal, Partido.equipoVisitante, Partido.idPlantillaLocal, Partido.idPlantillaVisitante,
                        Partido.estado, Partido.resumen, Partido.golLocal, Partido.golVisitante, context,
                        Partido.competicion, Partido.golesLocalPenalti, Partido.golesVisitantePenalti);
            case 1:
                return EventosFragment.newInstance(Partido.cuota, Partido.listadetallePartido, Partido.escudoLocal,
                        Partido.escudoVisitante, Partido.equipoLocal, Partido.equipoVisitante, Partido.idPlantillaLocal,
                        Partido.idPlantillaVisitante, Partido.estado, Partido.resumen, Partido.golLocal, Partido.golVisitante,
                        context, Partido.competicion, Partido.golesLocalPenalti, Partido.golesVisitantePenalti);
            default:
                return HistoricoFragment.newInstance(Partido.listaH2H, Partido.escudoLocal, Partido.escudoVisitante,
                        Partido.equipoLocal, Partido.equipoVisitante, Partido.idPlantillaLocal, Partido.idPlantillaVisitante,
                        Partido.estado, Partido.resumen, Partido.golLocal, Partido.golVisitante, context,
                        Partido.competicion, Partido.golesLocalPenalti, Partido.golesVisitantePenalti);
        }
    }

    @Override
    public int getCount() {
        return TITULOS.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position is used directly as an index, so a value outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return context.getString(TITULOS[position]);
    }
}
