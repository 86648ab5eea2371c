/*
 * Shows the signed-in user's profile page: coin balance, nickname and avatar from the host's
 * MinePresenter, with menu entries handled in onClick. The favourites entry adds the stored user
 * id and token as query parameters to a page URL and opens it through a custom intent action
 * limited to this app's package. Another entry places a phone call. Log-off removes the stored id
 * and token, opens LoginActivity and finishes the host. The host activity must implement
 * MinePresenter, because onAttach casts it.
 */
package com.prilania.cy.jz.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.app.LoginActivity;
import com.prilania.cy.jz.data.DataManager;
import com.prilania.cy.jz.data.PrefService;
import com.prilania.cy.jz.databinding.FragmentMineBinding;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.client.utils.URIBuilder;

import java.net.URI;

public class MineFragment extends Fragment implements View.OnClickListener {
    private MinePresenter mMinePresenter;
    private FragmentMineBinding binding;
    private int isModelOn = 1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mMinePresenter = (MinePresenter) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Needs mMinePresenter from onAttach and the binding created in onCreateView, both of
        // which exist by the time onViewCreated runs.
        setUserInfo(view);
        binding.btnLogoff.setOnClickListener(this);
        binding.menuMine2.setOnClickListener(this);
        binding.menuMine3.setOnClickListener(this);

        binding.menuMine5.setOnClickListener(this);
        binding.menuMine6.setOnClickListener(this);
    }

    @Override
    public void onDetach() {
        mMinePresenter = null;
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_mine_2:
                // Base page address; the user parameters are appended below.
                String url = "https://api.app.example/fe/app/favorite.html";
                try {
                    URIBuilder builder = new URIBuilder(new URI(url));
                    // The id and the token are both read from the preference service, using the
                    // activity as context.
                    builder.addParameter("user_id", DataManager.getInstance().getPreferenceService().getUserId(getActivity()));
                    builder.addParameter("user_token", DataManager.getInstance().getPreferenceService().getUserToken(getActivity()));
                    url = builder.toString();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                Intent favoriteIntent = new Intent("com.prilania.jz.action.DEFAULT", Uri.parse(url));
                // Limiting the intent to this app's package means the custom action can only
                // resolve to one of this app's own activities.
                favoriteIntent.setPackage(getActivity().getPackageName());
                startActivity(favoriteIntent);
                break;
            case R.id.menu_mine_6:
                // ACTION_CALL dials at once. Android allows this only when the app holds the
                // CALL_PHONE permission; otherwise startActivity throws SecurityException.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:400-0000-0000"));
                startActivity(callIntent);
                break;
            case R.id.btn_logoff:
                PrefService service = DataManager.getInstance().getPreferenceService();
                // Both the id and the token are removed before LoginActivity starts.
                service.removeUserId(getActivity());
                service.removeUserToken(getActivity());
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
                // Finishing the host takes it off the back stack, so pressing back from the login
                // screen does not return here.
                getActivity().finish();
                break;
            case R.id.fragment_mine_charge:
                mMinePresenter.onChargeClick();
                break;

        }
    }

    private void setUserInfo(View view) {
        binding.setCoin(mMinePresenter.getUserCoin());
        binding.setNickname(mMinePresenter.getUserNickname());

        // Picasso shows the default avatar until the image from getAvatarUrl loads into the avatar
        // view.
        Picasso.with(getContext())
                .load(mMinePresenter.getAvatarUrl())
                .placeholder(R.drawable.avatar_default)
                .into((AppCompatImageView) view.findViewById(R.id.fragment_mine_avatar));
    }

    /**
     * Implemented by the host activity to supply profile data and to handle menu actions.
     */
    public interface MinePresenter {

        String getUserCoin();

        String getUserNickname();

        String getAvatarUrl();

        String getUserPhone();

        void onChargeClick();

        void onRendererListClick();

        void onSettingsClick();
    }
}
