/*
 * Carries a list of patients, held by reference. It stays null until setPatients is called.
 */
package app.event;

import com.fenrazo.sdk.model.HSPatientModel;

import java.util.List;

public class PatientUpdatedEvent {
    private List<HSPatientModel> patients;

    public List<HSPatientModel> getPatients() {
        return patients;
    }

    public void setPatients(List<HSPatientModel> patients) {
        this.patients = patients;
    }
}
