/*
 * Binds Hilt's fragment component builder to FragmentComponent's builder, declaring
 * FragmentComponent a child.
 */
package app.di;

import dagger.Binds;

@dagger.Module(
		subcomponents = FragmentComponent.class
)
public interface FragmentBindingsModule {
	@Binds
	dagger.hilt.android.internal.builders.FragmentComponentBuilder bindFragmentBuilder(FragmentComponent.Builder builder);
}
