package c.c.a.dialog;

import com.fenrazo.sdk.model.HSPatientModel;

/**
 * patient select event callback
 */

public interface PatientSelectListener {

    /**
     * Called with the chosen patient model.
     */
    void onPatientSelected(HSPatientModel patient);

}
