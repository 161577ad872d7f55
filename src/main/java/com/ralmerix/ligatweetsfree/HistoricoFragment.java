/*
 * Shows one match's header and a list of earlier matches grouped by season. newInstance stores the
 * match data in the argument bundle and the given context in a static field. onCreateView reads
 * the data back and binds names, crests, score, state and the summary link. It then walks the list
 * once, flagging each item whose season differs from the one before it. The flagged list goes to
 * HistoricoAdapter, a null or empty list shows the empty-state panel, and a connectivity check at
 * the end shows an error toast when offline.
 */
package com.ralmerix.ligatweetsfree;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.adaptor.HistoricoAdapter;
import com.ralmerix.helper.NetworkUtils;
import com.ralmerix.helper.UtilsBandera;
import com.ralmerix.pojo.Alineacion;
import com.ralmerix.pojo.CalendarioJornada;
import com.ralmerix.pojo.ConfigSingleton;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HistoricoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HistoricoFragment extends Fragment {
    private OnFragmentInteractionListener mListener;
    /**
     * Earlier matches read from the "lista" argument; their season values drive the season-start
     * flags.
     */
    private ArrayList<CalendarioJornada> lista;
    private static ArrayList<Alineacion> listaAlineacionLocal;
    private static ArrayList<Alineacion> listaAlineacionVisitante;
    private TextView resultado;
    private RecyclerView lv;
    private String escudoLocal = "";
    private String escudoVisitante = "";
    private String equipoLocal = "";
    private String equipoVisitante = "";
    private Integer idPlantillaLocal = 0;
    private Integer idPlantillaVisitante = 0;
    private TextView golesLocal;
    private TextView golesVisitante;
    private TextView detalle;
    private TextView minuto;
    /**
     * Static, so the context from the latest newInstance call is shared by every instance and is
     * not part of the restored arguments.
     */
    private static Context ctx;
    private String estado = "";
    private String resumen = "";
    private Button resumenBoton;
    private View view;
    private ImageView iv_escudoLocal;
    private ImageView iv_escudoVisitante;
    Context context = null;
    private String golLocal = "0";
    private String golVisitante = "0";
    private String golesLocalPenalti = "0";
    private String golesVisitantePenalti = "0";
    private Integer competicion = 0;
    /**
     * Season of the previous item while onCreateView walks the list. The first item is flagged
     * unless its season equals this starting value.
     */
    private String temporadaAnterior = "";
    private static Integer competi = 0;


    public HistoricoFragment() {
        // Required empty public constructor
    }


    /**
     * The match goes into the fragment's arguments, so each instance keeps its own and gets it
     * back when recreated.
     */
    public static HistoricoFragment newInstance(ArrayList<CalendarioJornada> partidos,
                                                String escudoLocalF, String escudoVisitanteF, String equipoLocalF,
                                                String equipoVisitanteF, Integer idPlantillaLocalF, Integer idPlantillaVisitanteF,
                                                String estadoF, String resumenF, String golLocalF, String golVisitanteF, Context ctxF,
                                                Integer competicionF, String golesLocalPenaltiF, String golesVisitantePenaltiF) {
        HistoricoFragment fragment = new HistoricoFragment();
        Bundle args = new Bundle();
        // The list is stored as Serializable under "lista"; unlike EventosFragment, no odds object
        // is stored.
        args.putSerializable("lista", partidos);
        args.putString("escudoLocal", escudoLocalF);
        args.putString("escudoVisitante", escudoVisitanteF);
        args.putString("equipoLocal", equipoLocalF);
        args.putString("equipoVisitante", equipoVisitanteF);
        args.putSerializable("idPlantillaLocal", idPlantillaLocalF);
        args.putSerializable("idPlantillaVisitante", idPlantillaVisitanteF);
        args.putString("estado", estadoF);
        args.putString("resumen", resumenF);
        args.putString("golLocal", golLocalF);
        args.putString("golVisitante", golVisitanteF);
        // The context goes into the static field, not into the bundle.
        ctx = ctxF;
        args.putSerializable("competicion", competicionF);
        args.putString("golesLocalPenalti", golesLocalPenaltiF);
        args.putString("golesVisitantePenalti", golesVisitantePenaltiF);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Assumes the fragment was built through newInstance. With no arguments set, getArguments
        // returns null and the next line throws.
        Bundle args = getArguments();
        lista = (ArrayList<CalendarioJornada>) args.getSerializable("lista");
        escudoLocal = args.getString("escudoLocal");
        escudoVisitante = args.getString("escudoVisitante");
        equipoLocal = args.getString("equipoLocal");
        equipoVisitante = args.getString("equipoVisitante");
        idPlantillaLocal = (Integer) args.getSerializable("idPlantillaLocal");
        idPlantillaVisitante = (Integer) args.getSerializable("idPlantillaVisitante");
        estado = args.getString("estado");
        resumen = args.getString("resumen");
        golLocal = args.getString("golLocal");
        golVisitante = args.getString("golVisitante");
        competicion = (Integer) args.getSerializable("competicion");
        golesLocalPenalti = args.getString("golesLocalPenalti");
        golesVisitantePenalti = args.getString("golesVisitantePenalti");
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        view = inflater.inflate(R.layout.historico_firebase_fragment, container, false);

        // The asset font is loaded on each onCreateView call and applied to team names, score and
        // state label just below.
        Typeface myCustomFont = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/OpenSans-Regular.ttf");

        iv_escudoLocal = (ImageView) view.findViewById(R.id.escudoEquipoLocal);
        iv_escudoVisitante = (ImageView) view.findViewById(R.id.escudoEquipoVisitante);
        resultado = (TextView) view.findViewById(R.id.resultado);
        detalle = (TextView) view.findViewById(R.id.estado);
        resumenBoton = (Button) view.findViewById(R.id.resumen);
        lv = (RecyclerView) view.findViewById(R.id.rv_historico);

        TextView equipoLocalTV = (TextView) view.findViewById(R.id.equipoLocal);
        TextView equipoVisitanteTV = (TextView) view.findViewById(R.id.equipoVisitante);
        golesLocal = (TextView) view.findViewById(R.id.golesLocal);
        golesVisitante = (TextView) view.findViewById(R.id.golesVisitante);

        minuto = (TextView) view.findViewById(R.id.tv_minuto);

        equipoLocalTV.setTypeface(myCustomFont);
        equipoVisitanteTV.setTypeface(myCustomFont);
        golesLocal.setTypeface(myCustomFont);
        golesVisitante.setTypeface(myCustomFont);
        detalle.setTypeface(myCustomFont);

        golesLocal.setText(golLocal);
        golesVisitante.setText(golVisitante);

        // The flag is 1 only when the config singleton exists and its original-crests setting
        // equals 1; otherwise cargarBandera gets 0 for both crests.
        int esEscudoOriginal = 0;
        ConfigSingleton singleton = ConfigSingleton.getInstance();

        if (singleton != null && singleton.getESCUDOS_ORIGINALES() == 1) {
            esEscudoOriginal = 1;
        }

        UtilsBandera.cargarBandera(getActivity().getApplicationContext(), iv_escudoLocal, escudoLocal, esEscudoOriginal);
        UtilsBandera.cargarBandera(getActivity().getApplicationContext(), iv_escudoVisitante, escudoVisitante, esEscudoOriginal);

        equipoLocalTV.setText(equipoLocal);
        equipoVisitanteTV.setText(equipoVisitante);

        // The shoot-out score shows when both counts are non-null and not both "0", e.g. "4" and
        // "2" give "(4 - 2)". The state block below overwrites it for "HT" and for every unlisted
        // state.
        if (golesLocalPenalti != null && golesVisitantePenalti != null && !(golesLocalPenalti.equals("0") && golesVisitantePenalti.equals("0"))) {
            minuto.setText("(" + golesLocalPenalti + " - " + golesVisitantePenalti + ")");
        }
        // The summary button shows only for a non-null, non-empty link and opens it as a URI when
        // clicked.
        if (resumen != null && !resumen.isEmpty()) {
            resumenBoton.setVisibility(View.VISIBLE);
            resumenBoton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener opens this fragment's summary link.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(resumen));
                    startActivity(i);
                }
            });
        } else {
            resumenBoton.setVisibility(View.GONE);
        }

        // "FT" and "TR" give the finished label, "S" not started, "AB" suspended, and "HT" in play
        // with the break text in the minute view. Any other state, null included, shows in play
        // and copies the raw state text into the minute view.
        if (estado != null && (estado.equals("FT") || estado.equals("TR"))) {
            detalle.setText(R.string.fin);
        } else if (estado != null && estado.equals("S")) {
            detalle.setText(R.string.sin_empezar);
        } else if (estado != null && estado.equals("AB")) {
            detalle.setText(R.string.suspendido);
        } else if (estado != null && estado.equals("HT")) {
            detalle.setText(R.string.en_juego);
            minuto.setText(R.string.descanso);
        } else {
            detalle.setText(R.string.en_juego);
            minuto.setText(estado);
        }
        // Null and empty lists both show the empty-state panel here, unlike EventosFragment, which
        // checks only for null.
        if (lista != null && lista.size() > 0) {
            // Crear una nueva lista para almacenar los elementos
            ArrayList<CalendarioJornada> listaConNuevoElemento = new ArrayList<>();

// Recorrer la lista original
            for (CalendarioJornada item : lista) {
                // Si cambia el valor de item.getTemporada(), marcar el elemento como inicio de temporada
                String temporada = item.getTemporada();
                // For seasons "A", "A", "B", the first item is flagged because it differs from the
                // starting value. The second item matches "A" and is not flagged, and the third is
                // flagged because "B" differs from "A". The flags therefore depend on the list
                // already being ordered by season.
                if (!temporadaAnterior.equals(temporada)) {
                    // This flags the item object itself, which is also held in lista,
                    // and nothing here clears the flag.
                    item.setEsTemporadaNueva();
                }
                // Updated after the comparison, so each item is compared with the one directly
                // before it.
                temporadaAnterior = temporada;
                // The new list holds the same item objects in the same order, so the adapter sees
                // the flags set above.
                listaConNuevoElemento.add(item);
            }
            // Both the layout manager and the adapter use the application context, not the
            // fragment's own.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
            lv.setLayoutManager(linearLayoutManager);
            HistoricoAdapter adaptor = new HistoricoAdapter(getActivity().getApplicationContext(), listaConNuevoElemento);
            lv.setAdapter(adaptor);
        }else{
            ConstraintLayout empty = (ConstraintLayout) view.findViewById(R.id.constraint_empty_historico);
            empty.setVisibility(View.VISIBLE);
        }

        // The check runs after the view is built, so being offline only adds a short error toast;
        // the list from the arguments is still shown.
        Boolean isOnline = NetworkUtils.isOnline(inflater.getContext());
        if (!isOnline) {
            Toast.makeText(inflater.getContext(), R.string.error, Toast.LENGTH_SHORT).show();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Forwards the URI to the host callback when one is set; with mListener null the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Clearing the listener drops the reference to the host once the fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callback the host implements to receive a URI from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
