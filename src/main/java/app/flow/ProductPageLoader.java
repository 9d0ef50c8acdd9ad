/*
 * Builds the request for one page from the selection's identity id and page number through the api
 * client; the segment plays no part here, as the segment predicates filter on it.
 */
package app.flow;

import com.raldetec.renroto.models.Product;

import java.util.List;

public final class ProductPageLoader implements io.reactivex.functions.Function<PaymentsViewModel.Selection, io.reactivex.Single<List<Product>>> {
    public final PaymentsViewModel viewModel;

    public ProductPageLoader(PaymentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public io.reactivex.Single<List<Product>> apply(PaymentsViewModel.Selection s) {
        return viewModel.application.apiClient.getProducts(s.identityId, s.page);
    }
}
