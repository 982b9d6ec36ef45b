/*
 * Groups everything held for one client: its details, its technical information, the list of
 * uploaded screen backgrounds and the list of release details.
 */
package in.privevex.models;

import java.util.ArrayList;

public final class ClientAllDetailsModel {
    /**
     * Each part is created up front, so a fresh instance returns non-null objects and empty lists
     * until a setter stores something else.
     */
    public ClientDetailsModel clientdetails = new ClientDetailsModel();
    public TechnicalDetailModel technnicalInformationdetails = new TechnicalDetailModel();
    public ArrayList<BackgroundModel> uploadedScreendetails = new ArrayList();
    public ArrayList<ReleaseDetailModel> releaseModelsdetails = new ArrayList();

    /**
     * Getters return the held objects themselves, so edits made through them change this model
     * directly.
     */
    public final ClientDetailsModel getClientdetails() {
        return this.clientdetails;
    }

    public final ArrayList<ReleaseDetailModel> getReleaseModelsdetails() {
        return this.releaseModelsdetails;
    }

    public final TechnicalDetailModel getTechnnicalInformationdetails() {
        return this.technnicalInformationdetails;
    }

    public final ArrayList<BackgroundModel> getUploadedScreendetails() {
        return this.uploadedScreendetails;
    }

    public final void setClientdetails(ClientDetailsModel clientdetails) {
        this.clientdetails = clientdetails;
    }

    public final void setReleaseModelsdetails(ArrayList<ReleaseDetailModel> releaseModelsdetails) {
        this.releaseModelsdetails = releaseModelsdetails;
    }

    public final void setTechnnicalInformationdetails(TechnicalDetailModel technnicalInformationdetails) {
        this.technnicalInformationdetails = technnicalInformationdetails;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public final void setUploadedScreendetails(ArrayList<BackgroundModel> uploadedScreendetails) {
        this.uploadedScreendetails = uploadedScreendetails;
    }
}
