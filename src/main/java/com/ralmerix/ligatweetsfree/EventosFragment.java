/*
 * Shows one match's header and its list of events inside a fragment. newInstance packs the match
 * data into the argument bundle and puts the given context in a static field. onCreateView unpacks
 * the bundle and binds team names, crests, score, state text and the summary button. When an event
 * list is present it goes to EventoAdapter in a reversed layout. When the list is null, an
 * empty-state panel appears instead, with odds buttons that open a store listing if all three odds
 * are nonzero. The host callback is reached only through onButtonPressed, and onDetach clears it.
 */
package com.ralmerix.ligatweetsfree;

import android.content.ActivityNotFoundException;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.adaptor.EventoAdapter;
import com.ralmerix.helper.UtilsBandera;
import com.ralmerix.pojo.ConfigSingleton;
import com.ralmerix.pojo.Cuota;
import com.ralmerix.pojo.DetallePartido;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EventosFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EventosFragment extends Fragment {
    /**
     * Host callback that onButtonPressed calls when it is non-null; onDetach resets it to null.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Events of the match, read from the "lista" argument. A null value switches onCreateView to
     * the empty-state panel with the odds.
     */
    private ArrayList<DetallePartido> lista;
    private RecyclerView recyclerView_eventos;
    private String escudoLocal = "";
    private String escudoVisitante = "";
    private String equipoLocal = "";
    private String equipoVisitante = "";
    /**
     * Squad ids of both teams, passed unchanged to EventoAdapter together with the events.
     */
    private Integer idPlantillaLocal = 0;
    private Integer idPlantillaVisitante = 0;
    private TextView golesLocal;
    private TextView golesVisitante;
    private TextView detalle;
    private TextView minuto;
    /**
     * Static, so the context from the latest newInstance call is shared by every instance. It is
     * set outside the bundle, so it is not restored with the arguments.
     */
    private static Context ctx;
    /**
     * Match state code from the arguments; onCreateView maps it to the state label and the minute
     * text.
     */
    private String estado = "";
    private String resumen = "";
    private Button resumenBoton;
    private View view;
    private ImageView iv_escudoLocal;
    private ImageView iv_escudoVisitante;
    Context context = null;
    /**
     * Defaults for the score and shoot-out strings. onCreateView overwrites all four with the
     * bundle values, which are null when a key is absent.
     */
    private String golLocal = "0";
    private String golVisitante = "0";
    private String golesLocalPenalti = "0";
    private String golesVisitantePenalti = "0";
    private Integer competicion = 0;
    /**
     * Odds for the three outcomes; they are read only when the event list is null.
     */
    private Cuota cuota;


    public EventosFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment EventosFragment.
     */
    public static EventosFragment newInstance(Cuota mCuota,
                                              ArrayList<DetallePartido> listaF, String escudoLocalF, String escudoVisitanteF,
                                              String equipoLocalF, String equipoVisitanteF, Integer idPlantillaLocalF,
                                              Integer idPlantillaVisitanteF, String estadoF, String resumenF,
                                              String golLocalF, String golVisitanteF, Context ctxF, Integer competicionF,
                                              String golesLocalPenaltiF, String golesVisitantePenaltiF) {
        // The match goes into the fragment's arguments, so each instance keeps its own and gets it
        // back when recreated.
        EventosFragment fragment = new EventosFragment();
        Bundle args = new Bundle();
        // Lists and Integers are stored as Serializable, so onCreateView must cast them back under
        // the same keys.
        args.putSerializable("lista", listaF);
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
        // A null cuota is stored as null and later hides the odds panel.
        args.putSerializable("cuota", mCuota);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Assumes the fragment was built through newInstance. With no arguments set, getArguments
        // returns null and the first read throws.
        Bundle args = getArguments();
        lista = (ArrayList<DetallePartido>) args.getSerializable("lista");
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
        cuota = (Cuota) args.getSerializable("cuota");
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        view = inflater.inflate(R.layout.eventos_firebases_fragment, container, false);

        // The font is loaded from the app assets on every onCreateView call and applied to team
        // names, score and state label.
        Typeface myCustomFont = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/OpenSans-Regular.ttf");

        iv_escudoLocal = (ImageView) view.findViewById(R.id.escudoEquipoLocal);
        iv_escudoVisitante = (ImageView) view.findViewById(R.id.escudoEquipoVisitante);
        golesLocal = (TextView) view.findViewById(R.id.golesLocal);
        golesVisitante = (TextView) view.findViewById(R.id.golesVisitante);
        detalle = (TextView) view.findViewById(R.id.estado);
        resumenBoton = (Button) view.findViewById(R.id.resumen);
        minuto = (TextView) view.findViewById(R.id.tv_minuto);

        TextView equipoLocalTV = (TextView) view.findViewById(R.id.equipoLocal);
        TextView equipoVisitanteTV = (TextView) view.findViewById(R.id.equipoVisitante);

        equipoLocalTV.setTypeface(myCustomFont);
        equipoVisitanteTV.setTypeface(myCustomFont);

        // The summary button shows only for a non-null, non-empty link; an empty string hides it
        // just as null does.
        if (resumen != null && !resumen.isEmpty()) {
            resumenBoton.setVisibility(View.VISIBLE);
            resumenBoton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener opens this fragment's summary link, parsed as a URI.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(resumen));
                    startActivity(i);
                }
            });
        } else {
            resumenBoton.setVisibility(View.GONE);
        }

        // The shoot-out score appears when both counts are non-null and not both "0". For
        // example, "4" and "3" give "(4 - 3)", and "5" and "0" give "(5 - 0)". The state block
        // below runs afterwards and overwrites this text for "HT" and for any unlisted state.
        if (golesLocalPenalti != null && golesVisitantePenalti != null && !(golesLocalPenalti.equals("0") && golesVisitantePenalti.equals("0"))) {
            minuto.setText("(" + golesLocalPenalti + " - " + golesVisitantePenalti + ")");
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


        golesLocal.setText(golLocal);
        golesVisitante.setText(golVisitante);

        // The flag is 1 only when the config singleton exists and its original-crests setting
        // equals 1. Any other setting, or a null singleton, passes 0 to cargarBandera for both
        // crests.
        int esEscudoOriginal = 0;
        ConfigSingleton singleton = ConfigSingleton.getInstance();

        if (singleton != null && singleton.getESCUDOS_ORIGINALES() == 1) {
            esEscudoOriginal = 1;
        }

        UtilsBandera.cargarBandera(getActivity().getApplicationContext(), iv_escudoLocal, escudoLocal, esEscudoOriginal);
        UtilsBandera.cargarBandera(getActivity().getApplicationContext(), iv_escudoVisitante, escudoVisitante, esEscudoOriginal);

        equipoLocalTV.setText(equipoLocal);
        equipoVisitanteTV.setText(equipoVisitante);

        recyclerView_eventos = (RecyclerView) view.findViewById(R.id.rv_eventos);
        // Only null counts as missing here. A non-null but empty list still gets an adapter and no
        // empty-state panel.
        if (lista != null) {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // Reverse layout plus stack-from-end draws the last element of lista at the top and
            // earlier ones below it.
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(true);
            recyclerView_eventos.setLayoutManager(linearLayoutManager);
            // The adapter gets the application context and both squad ids along with the events.
            EventoAdapter adaptor = new EventoAdapter(getActivity().getApplicationContext(), lista, idPlantillaLocal, idPlantillaVisitante);
            recyclerView_eventos.setAdapter(adaptor);

        } else {
            NestedScrollView emptyEventos = (NestedScrollView) view.findViewById(R.id.nestedScrollView_empty_eventos);
            emptyEventos.setVisibility(View.VISIBLE);
            // The odds panel appears only when cuota is non-null and all three odds are nonzero;
            // for example, 1.8, 3.4 and 0 hide it.
            if (cuota != null && cuota.getCuota_1() != 0d && cuota.getCuota_2() != 0d && cuota.getCuota_x() != 0d) {
                ConstraintLayout cons = (ConstraintLayout) view.findViewById(R.id.constraint_cuotas);
                cons.setVisibility(View.VISIBLE);

                Button cuota1 = (Button) view.findViewById(R.id.btnCuota1);
                Button cuotaX = (Button) view.findViewById(R.id.btnCuotaX);
                Button cuota2 = (Button) view.findViewById(R.id.btnCuota2);

                // Each label is the outcome mark plus the odds value, so an odds of 2.5 gives "1 -
                // 2.5".
                cuota1.setText("1 - " + cuota.getCuota_1());
                cuota2.setText("2 - " + cuota.getCuota_2());
                cuotaX.setText("X - " + cuota.getCuota_x());
                // All three buttons open the same listing. The market: URI is tried first, and if
                // no installed activity handles it, the ActivityNotFoundException triggers the
                // https fallback.
                cuota1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralmerix.tipstergame")));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralmerix.tipstergame")));
                        }
                    }
                });
                // Same action as the first odds button.
                cuotaX.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralmerix.tipstergame")));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralmerix.tipstergame")));
                        }
                    }
                });
                // Same action as the first odds button.
                cuota2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralmerix.tipstergame")));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralmerix.tipstergame")));
                        }
                    }
                });
            } else {
                // The panel is hidden when cuota is null or any of the three odds is zero.
                ConstraintLayout cons = (ConstraintLayout) view.findViewById(R.id.constraint_cuotas);
                cons.setVisibility(View.GONE);
            }
        }

        // These three views get the font after every branch, whatever the state of the list.
        golesLocal.setTypeface(myCustomFont);
        golesVisitante.setTypeface(myCustomFont);
        detalle.setTypeface(myCustomFont);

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
