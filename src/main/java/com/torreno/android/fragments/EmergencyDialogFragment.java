/*
 * Dialog listing a fixed set of emergency services, each with an icon, name and phone number;
 * selecting one asks the hosting MainActivity to place a call to that number. The list is rebuilt
 * by createList each time the view is created, then handed to an EmergencyAdapter in a vertical
 * list with dividers.
 */
package com.torreno.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torreno.android.R;
import com.torreno.android.activities.MainActivity;
import com.torreno.android.adapters.EmergencyAdapter;
import com.torreno.android.database.entities.EmergencyVO;
import com.torreno.android.databinding.FragmentEmergencyDialogBinding;

import java.util.ArrayList;

public class EmergencyDialogFragment extends DialogFragment {

    private FragmentEmergencyDialogBinding binding;
    /**
     * Filled by createList; rebuilt from scratch on every onCreateView.
     */
    private ArrayList<EmergencyVO> list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_emergency_dialog, container, false);
        setupAdapter();
        return binding.getRoot();
    }

    private void setupAdapter(){
        createList();
        // The selection callback casts the host to MainActivity, so the dialog must be shown from
        // that activity or the cast throws.
        EmergencyAdapter adapter = new EmergencyAdapter(getContext(), list, new EmergencyAdapter.EmergencyListener() {
            @Override
            public void onEmergencyNumberSelected(EmergencyVO emergencyVO) {
                ((MainActivity) getActivity()).makeCall(emergencyVO.getNumber());
            }
        });
        binding.rvEmergencyNumbers.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is added on every setupAdapter call, but each call follows a fresh inflate,
        // so decorations do not pile up on one RecyclerView.
        binding.rvEmergencyNumbers.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.rvEmergencyNumbers.setAdapter(adapter);
    }

    /**
     * Builds seven entries in a fixed order. Numbers are kept as strings; the last one has 11
     * digits and would not fit in an int.
     */
    private void createList(){
        list = new ArrayList<>();
        EmergencyVO vo1 = new EmergencyVO();
        vo1.setImgSrc(R.drawable.emergency_police);
        vo1.setName("Police");
        vo1.setNumber("100");
        list.add(vo1);

        EmergencyVO vo2 = new EmergencyVO();
        vo2.setImgSrc(R.drawable.emergency_girl);
        vo2.setName("Women Helpline");
        vo2.setNumber("1091");
        list.add(vo2);

        EmergencyVO vo3 = new EmergencyVO();
        vo3.setImgSrc(R.drawable.emergency_all);
        vo3.setName("All In One Helpline");
        vo3.setNumber("112");
        list.add(vo3);

        EmergencyVO vo4 = new EmergencyVO();
        vo4.setImgSrc(R.drawable.emergency_ambulance);
        vo4.setName("Ambulance");
        vo4.setNumber("102");
        list.add(vo4);

        EmergencyVO vo5 = new EmergencyVO();
        vo5.setImgSrc(R.drawable.emergency_fire);
        vo5.setName("Fire");
        vo5.setNumber("101");
        list.add(vo5);

        EmergencyVO vo6 = new EmergencyVO();
        vo6.setImgSrc(R.drawable.emergency_road);
        vo6.setName("National Highway Helpline");
        vo6.setNumber("1003");
        list.add(vo6);

        EmergencyVO vo7 = new EmergencyVO();
        vo7.setImgSrc(R.drawable.emergency_yamuna);
        vo7.setName("Yamuna Expressway");
        vo7.setNumber("18001027777");
        list.add(vo7);
    }
}
